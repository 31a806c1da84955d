/*
 * Inflates one notification row and fills it from a NotifyItem according to EditMode. ADD and
 * EDIT_SINGLE show the add layout with an editable name. EDIT_MULTIPLE shows the edit layout with
 * a fixed name and unit and an editable quantity. The constructor binds the mode once, and callers
 * place getRootView in their own layout. saveQuantity writes the edited quantity back into the
 * NotifyItem passed in, while hasNonZeroQuantity and getNameText read the current field contents.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

public class NotifyItemView 
{

	private TextView nameText;
	private EditText nameEdit;
	private EditText quantityEdit;
	private TextView unitText;
	private View addImage;
	private View addImageButton;
	private ImageView imageView;
	private View addLayout;
	private View editLayout;
	private View rootView;
	
	private Context context;
	private LayoutInflater inflater;
	private NotifyItem item;
	
	public NotifyItemView(final Context context, final NotifyItem item, final EditMode mode) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.item = item;
		bindMode(mode);
	}
	
	private void bindMode(final EditMode mode) {
		
		// All views are looked up before the mode switch because each apply method uses them.
		// Inflating with a null parent leaves layout params to whoever adds rootView.
		rootView = inflater.inflate(R.layout.notify_name_item, null);
		addLayout = rootView.findViewById(R.id.add_layout);
		editLayout = rootView.findViewById(R.id.edit_layout);
		addImageButton = rootView.findViewById(R.id.add_image_btn);
		imageView = (ImageView) rootView.findViewById(R.id.image_view);
		
		// An item without a URL shows the logo drawable; otherwise the image is loaded from its
		// URL.
		if (StringUtils.isEmpty(item.getUrl())) {
			imageView.setImageResource(R.drawable.icon_logo);
		} else {
			ImageLoader.displayImage(context, item.getUrl(), imageView);
		}
		
		addImage = rootView.findViewById(R.id.add_image);
		nameText = (TextView) rootView.findViewById(R.id.name_text_view);
		nameEdit = (EditText) rootView.findViewById(R.id.name_edit_text);
		quantityEdit = (EditText) rootView.findViewById(R.id.quantity_edit_text);
		unitText = (TextView) rootView.findViewById(R.id.unit_text_view);
		
		// The mode must not be null, because a switch on a null enum throws NullPointerException.
		switch (mode) {
		case ADD:
			applyAddMode(true);
			break;
		case EDIT_SINGLE:
			applyAddMode(false);
			break;
		case EDIT_MULTIPLE:
			applyEditMultipleMode();
			break;
		}
	}
	
	private void applyAddMode(final boolean display) {
		// EDIT_SINGLE (false) hides the add-image area and prefills the name. ADD (true) does not
		// prefill the name and wires the image button instead. Both modes end with the add layout
		// visible and the edit layout gone.
		if (!display) {
			addImage.setVisibility(View.GONE);
			ImageLoader.displayImage(context, item.getUrl(), imageView);
			nameEdit.setText(item.getName());
		} else {
			addImageButton.setOnClickListener(new NameItemImageClickListener(this));
		}
		
		editLayout.setVisibility(View.GONE);
		addLayout.setVisibility(View.VISIBLE);
	}
	
	private void applyEditMultipleMode() {
		addImage.setVisibility(View.GONE);
		editLayout.setVisibility(View.VISIBLE);
		addLayout.setVisibility(View.GONE);
		addImage.setVisibility(View.GONE);
		if (StringUtils.isEmpty(item.getUrl())) {
			imageView.setImageResource(R.drawable.icon_logo);
		} else {
			ImageLoader.displayImage(context, item.getUrl(), imageView);
		}
		nameText.setText(item.getName());
		unitText.setText(item.getUnit());
		
		quantityEdit.setText(item.getQuantity());
		// Puts the caret after the prefilled quantity so typing appends to it.
		quantityEdit.setSelection(quantityEdit.getEditableText().length());
		// The watcher is attached after prefilling, so setting the initial text does not trigger
		// it.
		quantityEdit.addTextChangedListener(new QuantityTextWatcher(this));
		
	}
	
	/**
	 * 将用户编辑的剂量写回通知条目
	 */
	public void saveQuantity() 
	{
		// The quantity is trimmed before formatting, and the result replaces the quantity on the
		// same item instance, so the caller's NotifyItem reflects the edit.
		String quantity = quantityEdit.getText().toString().trim();
		quantity = StringUtils.formatNumber(quantity);
		item.setQuantity(quantity);
	}
	
	public boolean hasNonZeroQuantity() {
		boolean hasIt = false;
		try {
			// "2" gives true and "0" or "0.00" gives false. Empty or non-numeric text throws
			// NumberFormatException, which also gives false.
			String quantity = quantityEdit.getText().toString().trim();
			float number  = Float.parseFloat(quantity);
			hasIt = (number != 0.0f);
		}
		catch (NumberFormatException e) {
			// just ignore!
		}
		return hasIt;
	}
	
	/**
	 * 新增模式下用户填写的药品名称
	 */
	public String getNameText() {
		return nameEdit.getText().toString().trim();
	}

	public View getRootView() {
		return rootView;
	}

}
