/*
 * Subclasses FragmentPagerAdapter through a protected no-argument constructor, so only this
 * package or a subclass can create one.
 */
package com.lannenex.mianfei.net.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    protected MyFragmentPagerAdapter() {

        super(null);
    }

    @Override
    public Fragment getItem(int position) {

        throw null;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        throw null;
    }

    @Override
    public int getCount() {

        throw null;
    }
}
