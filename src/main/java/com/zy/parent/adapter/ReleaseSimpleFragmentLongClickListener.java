/*
 * Forwards a long click to ReleaseSimpleFragmentAdapter's
 * _lambda$instantiateItem$1$ReleaseSimpleFragmentAdapter, passing the flag, position, name,
 * content and type fixed at construction, plus the clicked view.
 */
package com.zy.parent.adapter;

import android.view.View;

public final class ReleaseSimpleFragmentLongClickListener implements View.OnLongClickListener {
  private final ReleaseSimpleFragmentAdapter adapter;

  private final boolean flag;

  private final int position;

  private final String name;

  private final String content;

  private final int type;

  public ReleaseSimpleFragmentLongClickListener(ReleaseSimpleFragmentAdapter adapter, boolean flag,
      int position, String name, String content, int type) {
    this.adapter = adapter;
    this.flag = flag;
    this.position = position;
    this.name = name;
    this.content = content;
    this.type = type;
  }

  @Override
  public final boolean onLongClick(View view) {
    // The adapter's boolean is returned unchanged; true tells Android the long click was consumed
    // and no further handling runs.
    return adapter._lambda$instantiateItem$1$ReleaseSimpleFragmentAdapter(flag, position, name, content, type, view);
  }
}
