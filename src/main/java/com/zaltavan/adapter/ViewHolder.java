/*
 * Generic row holder. create either inflates a layout and stores the new holder as the row view's
 * tag, or returns the holder already tagged on a recycled view. findView looks each child up and
 * caches it in a SparseArray keyed by id; setText and setOnClickListener go through that cache.
 * Position and screen width are set only at construction, so a recycled holder keeps the position
 * it was created for.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class ViewHolder {

    /**
     * 保存已经查找的view
     */
    private final SparseArray<View> views;
    /**
     * convertView即ListItem对应的view
     */
    private View convertView;
    /**
     * 当前view在listview中的位置
     */
    private int position;

    /**
     * Display width in pixels, filled per instance by the constructor.
     */
    public int screenWidth;

    private Context context;

    /**
     * 当这个ViewHolder类被实例化以后，views将会保存所有已经查找过的view
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {

        this.position = position;
        this.context = context;

        this.views = new SparseArray<View>();
        if (screenWidth == 0) {
            screenWidth = getScreenWidth(context);
        }

        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);

        convertView.setTag(this);//保存holder，复用convertView时取出
    }

    private int getScreenWidth(Context ctx) {

        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = windowManager.getDefaultDisplay().getWidth();

        return screenWidth;
    }

    /**
     * convertView为空时新建holder，否则复用convertView中保存的holder
     *
     * @param convertView = adapter.getView的时候传进来的参数
     * @param layoutId    对应layout.xml的布局
     * @param position    listItem对应的位置信息，也是一个依次从0增长的数字
     */
    public static ViewHolder create(Context context, View convertView, ViewGroup parent, int layoutId, int position) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // The recycled view must have been built by this class; a view tagged with anything
            // else makes this cast throw ClassCastException.
            holder = (ViewHolder) convertView.getTag();
        }

        return holder;
    }


    /**
     * 返回convertView，就是一个ListItem对应的view，如果要在setListener，必须这个view
     */
    public View getConvertView() {
        return convertView;
    }

    /**
     * 通过传入控件的ID来获取对应的控件。
     * 如果之前已经findview过了，就直接拿过来用
     * 如果没有，则从convetview中查找，并保存在view中
     */
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // An id missing from the layout yields null, which is looked up again on every later
            // call.
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String s) {
        TextView textView = this.findView(viewId);
        textView.setText(s);
        return this;
    }


    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = this.findView(viewId);
        view.setClickable(true);
        view.setOnClickListener(listener);
    }
}
