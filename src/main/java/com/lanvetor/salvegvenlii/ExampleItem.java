/*
 * Holds three values that are fixed once built and only read back through getters.
 */
package com.lanvetor.salvegvenlii;

/**
 * One row of a topic list: its icon, its text, and the key sent on as the "titles" extra.
 */
public class ExampleItem {
    private int mImageResource;
    private String mText1;
    private String mText2;

    /**
     * The arguments are stored as given, with no null or range check, so a null text or unknown
     * drawable id reaches the getters unchanged.
     */
    public ExampleItem(int imageResource, String text1, String text2) {
        mImageResource = imageResource;
        mText1 = text1;
        mText2 = text2;
    }

    public int getmImageResource() {
        return mImageResource;
    }

    public String getmText1() {
        return mText1;
    }

    public String getmText2() {
        return mText2;
    }
}
