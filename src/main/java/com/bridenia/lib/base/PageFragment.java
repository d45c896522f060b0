package com.bridenia.lib.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as a page of a pager.
 */
public class PageFragment extends Fragment {
}
