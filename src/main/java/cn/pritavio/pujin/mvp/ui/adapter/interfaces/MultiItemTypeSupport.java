package cn.pritavio.pujin.mvp.ui.adapter.interfaces;

/**
 * Lets one list adapter pick a layout for each item position.
 */
public interface MultiItemTypeSupport<T> {

  /**
   * @param position item位置
   * @return item对应的页面布局Id
   */
  int getLayoutId(int position);


  /**
   * Returns the view type for the item at position, given that item's data t.
   */
  int getItemViewType(int position, T t);
}
