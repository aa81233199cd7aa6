// Stand-in for jaaksi pickerview (org.jaaksi:pickerview): an option that may hold the options of the next column.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet extends PickerDataSet {
    List<? extends OptionDataSet> getSubs();
}
