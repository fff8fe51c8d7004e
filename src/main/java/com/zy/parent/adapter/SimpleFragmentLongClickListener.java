/*
 * Forwards a long click to SimpleFragmentAdapter's
 * _lambda$instantiateItem$1$SimpleFragmentAdapter, passing the flag, position, name, content and
 * type fixed at construction, plus the clicked view.
 */
package com.zy.parent.adapter;

import android.view.View;

public final class SimpleFragmentLongClickListener implements View.OnLongClickListener {
  private final SimpleFragmentAdapter adapter;

  private final boolean flag;

  private final int position;

  private final String name;

  private final String content;

  private final int type;

  /**
   * Values are captured once and cannot change, so each view needs its own listener instance.
   */
  public SimpleFragmentLongClickListener(SimpleFragmentAdapter adapter, boolean flag, int position,
      String name, String content, int type) {
    this.adapter = adapter;
    this.flag = flag;
    this.position = position;
    this.name = name;
    this.content = content;
    this.type = type;
  }

  @Override
  public final boolean onLongClick(View view) {
    return adapter._lambda$instantiateItem$1$SimpleFragmentAdapter(flag, position, name, content, type, view);
  }
}
