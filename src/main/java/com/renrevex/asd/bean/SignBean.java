/*
 * Plain data holder for one sign entry: a title, a number, whether it is the current sign, and an
 * index, with getters, setters and a text form.
 */
package com.renrevex.asd.bean;

import text.TextHelper;
public class SignBean {

    public String title;
    public int number;
    public boolean currentSign;
    public int currentIndex;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public boolean isCurrentSign() {
        return currentSign;
    }

    public void setCurrentSign(boolean currentSign) {
        this.currentSign = currentSign;
    }

    public int getNumber() {
        return number;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves title null and number and currentIndex at 0.
     */
    public SignBean() {
        this.currentSign = false;
    }

    /**
     * Stores every argument as given, with no check on a null title or on the range of the
     * numbers.
     */
    public SignBean(String title, int number, boolean currentSign, int currentIndex) {
        this.title = title;
        this.number = number;
        this.currentSign = currentSign;
        this.currentIndex = currentIndex;
    }

    @Override
    public String toString() {
        // Builds a brace-closed description by putting decoded label strings between the field
        // values in the order title, number, currentSign, currentIndex; a quote closes the title.
        final StringBuilder sb = new StringBuilder();
        sb.append(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}));
        sb.append(title);
        sb.append('\'');
        sb.append(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}));
        sb.append(number);
        sb.append(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}));
        sb.append(currentSign);
        sb.append(TextHelper.xorToUtf8String(new byte[]{},
                new byte[]{}));
        return sb.append(currentIndex).append('}').toString();
    }
}
