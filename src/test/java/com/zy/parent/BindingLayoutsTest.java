/*
 * Checks, under Robolectric, that every layout registered with the generated data-binding mapper
 * inflates through DataBindingUtil into a binding with a root view. Failures are collected by
 * layout name rather than stopping at the first one, so a single run reports them all.
 */
package com.zy.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout the app's binder mapper lists inflates into its binding, its views found. */
    @Test
    public void everyDataBindingLayoutInflatesIntoItsBinding() throws Exception {
        // The layout ids come from the mapper's private static lookup table, read by reflection;
        // its keys are layout resource ids.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layout);
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false);
                if (binding == null || binding.getRoot() == null) failed.add(name + ": no binding");
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        // The size floor guards against the lookup coming back nearly empty, which would let the
        // empty-failure check pass trivially.
        assertTrue(layouts.size() > 200);
        assertEquals(new ArrayList<String>(), failed);
    }
}
