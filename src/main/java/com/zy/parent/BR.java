package com.zy.parent;

/**
 * The app's binding variable keys: the numbers of androidx.databinding.library.baseAdapters.BR, which
 * this class inherits, so the two can't disagree.
 */
public class BR extends androidx.databinding.library.baseAdapters.BR {
}
