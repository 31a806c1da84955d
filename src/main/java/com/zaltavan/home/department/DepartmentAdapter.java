/*
 * Binds each DepartmentItem to a row of the generic list adapter by loading the item's image URL
 * into one image view and putting its name into one text view.
 */
package com.zaltavan.home.department;

import android.content.Context;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.zaltavan.home.department.DepartmentItem;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class DepartmentAdapter extends GenericAdapter<DepartmentItem>{

  /**
   * The constructor's context is kept here so bindViewHolder can hand it to ImageLoader. It is the
   * same context passed to the superclass.
   */
  Context context3;
  public DepartmentAdapter(Context context, List<DepartmentItem> items, int itemLayoutId) {
    super(context, items, itemLayoutId);
    context3=context;
  }

  @Override
  public void bindViewHolder(ViewHolder holder, DepartmentItem item) {
    ImageLoader.load(context3,item.imageUrl, (ImageView) holder.findView(R.id.department_item_im_id));
    holder.setText(R.id.department_item_tv_id,item.name);
  }
}
