// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): one row of a picker column.
package org.jaaksi.pickerview.dataset;

public interface PickerDataSet {
    /** The text shown in the column. */
    CharSequence getCharSequence();

    /** The value the row stands for, used to preselect it. */
    String getValue();
}
