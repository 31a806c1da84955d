/*
 * Lists LogisticsStep entries. Each row shows the step's remark, operator and formatted time, then
 * applyStatus styles it. A read step gets the FINISH look and any other step gets the default
 * look. The two looks differ in circle size and drawable, text colour, and whether the top line
 * view shows.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.util.PriceFormatter;
import com.zaltavan.PackageDetailActivity;

import java.util.Date;

public class PackageListAdapter
  extends BaseListAdapter<Logistics.LogisticsStep>
{
  /**
   * Set by casting the context, so the adapter can only be built from a PackageDetailActivity; any
   * other context makes the constructor throw ClassCastException.
   */
  private PackageDetailActivity activity;
  
  public PackageListAdapter(Context paramContext)
  {
    super(paramContext);
    activity = ((PackageDetailActivity)paramContext);
  }
  
  @Override
  protected View getItemView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    Logistics.LogisticsStep localLogisticsStep = (Logistics.LogisticsStep)getItem(paramInt);
    if (paramView == null)
    {
      paramView = inflater.inflate(R.layout.package_list_item, null);
      paramView.setTag(new PackageViewHolder(paramView));
    }
    PackageViewHolder localPackageViewHolder = (PackageViewHolder)paramView.getTag();
    localPackageViewHolder.nameText.setText(localLogisticsStep.remark);
    localPackageViewHolder.statusText.setText(localLogisticsStep.operator);
    // A missing time falls back to the current time, so the row always shows a date in yyyy-MM-dd
    // HH:mm:ss form.
    String str = localLogisticsStep.time != null ? PriceFormatter.formatDate(localLogisticsStep.time, "yyyy-MM-dd HH:mm:ss")
        : PriceFormatter.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    localPackageViewHolder.dateText.setText(str);
    // The read flag alone chooses the style; no step is styled as DISTRIBUTION here.
    if (localLogisticsStep.read) {
      applyStatus(localPackageViewHolder, PackageStatus.FINISH);
    } else {
      applyStatus(localPackageViewHolder, PackageStatus.OTHER);
    }
    return paramView;
  }
  
  /**
   * Both branches set line visibility, colour, size and background, so a recycled row never keeps
   * the previous row's look.
   */
  public void applyStatus(PackageViewHolder paramPackageViewHolder, PackageStatus paramPackageStatus)
  {
    int color;
    int size;
    int background;
    switch (paramPackageStatus)
    {
    case FINISH: 
      paramPackageViewHolder.topLine.setVisibility(View.INVISIBLE);
      color = context.getResources().getColor(R.color.logistics_finish_text_color);
      size = PriceFormatter.dip2px(context, 20.0F);
      background = R.drawable.finish_circle_shape;
      break;
    // DISTRIBUTION and OTHER both land here.
    default: 
      paramPackageViewHolder.topLine.setVisibility(View.VISIBLE);
      color = context.getResources().getColor(R.color.message_box_detal_time_color);
      size = PriceFormatter.dip2px(context, 15.0F);
      background = R.drawable.circle_shape;
      break;
    }
    // The cast relies on the circle sitting inside a RelativeLayout; giving it another parent in
    // the layout breaks this.
    RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)paramPackageViewHolder.circleView.getLayoutParams();
    localLayoutParams.width = size;
    localLayoutParams.height = size;
    paramPackageViewHolder.circleView.setLayoutParams(localLayoutParams);
    paramPackageViewHolder.circleView.setBackgroundResource(background);
    paramPackageViewHolder.dateText.setTextColor(color);
    paramPackageViewHolder.nameText.setTextColor(color);
    paramPackageViewHolder.statusText.setTextColor(color);
  }
  
  public static enum PackageStatus
  {
    FINISH,
    DISTRIBUTION,
    OTHER
  }
  
  private static class PackageViewHolder
  {
    TextView dateText;
    TextView nameText;
    TextView statusText;
    View topLine;
    View circleView;
    
    private PackageViewHolder(View paramView)
    {
      nameText = ((TextView)paramView.findViewById(R.id.package_list_item_name));
      statusText = ((TextView)paramView.findViewById(R.id.package_list_item_status));
      dateText = ((TextView)paramView.findViewById(R.id.package_list_item_date));
      topLine = paramView.findViewById(R.id.package_top_line);
      circleView = paramView.findViewById(R.id.package_list_item_circle);
    }
  }
}
