/*
 * Lets the user pick a material to add to a slot of a model, using the intent extras "modelId",
 * "position" and "type". initData creates the presenter, shows the loading dialog, attaches an
 * empty adapter, requests the material list for the model and type, and wires item clicks. Tapping
 * an item whose category type is "3" opens a dialog that needs three values before
 * addWaterMaterialById is sent. Any other item is added straight away through addMaterial. The
 * presenter fills the list through Refrash and reports completion through loadingSuccess, which
 * returns result code 222.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWl2Contract;
import com.lt.myapplication.MVP.presenter.activity.ChooseCoffeeWl2Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChooseMaterialAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AllMaterialListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseCoffeeWl2Activity extends BaseActivity implements ChooseCoffeeWl2Contract.View {

		@BindView(R.id.toolbar)
		Toolbar toolbar;
		@BindView(R.id.toolbar_title)
		TextView toolbar_title;
		@BindView(R.id.rv_status)
		RecyclerView rv_status;

		ChooseMaterialAdapter chooseCoffeeWlAdapter;
		int modelId;
		int positions;
		String type;
		private QMUITipDialog loadingDialog;
		ChooseCoffeeWl2Contract.Presenter presenter;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_cofeewl);
				ButterKnife.bind(this);
				setSupportActionBar(toolbar);
				// requireNonNull throws at once if there is no action bar, so the two unguarded
				// calls below can assume one exists.
				Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setHomeButtonEnabled(true);
				getSupportActionBar().setTitle("");
				Intent intent = getIntent();
				modelId = intent.getIntExtra("modelId", 0);
				// The slot position defaults to 0 and is later sent as text, so 2 becomes "2".
				positions = intent.getIntExtra("position", 0);
				// getStringExtra returns null when the extra is absent, and that null would reach
				// searchOrderList unchanged.
				type = intent.getStringExtra("type");
				initData();
		}

		@Override
		public boolean onOptionsItemSelected(@NonNull MenuItem item) {
				int itemId = item.getItemId();
				// Only the home arrow closes the screen, yet the method returns true for every
				// item and so marks all of them as handled.
				if (itemId == android.R.id.home) {
						finish();
				}
				return true;
		}

		public void initData() {
				presenter = new ChooseCoffeeWl2Presenter(this);
				loadingShow();
				// The adapter is created before the request so that Refrash always has a target to
				// update.
				chooseCoffeeWlAdapter = new ChooseMaterialAdapter(this, new ArrayList<>());
				rv_status.setLayoutManager(new LinearLayoutManager(this));
				rv_status.setAdapter(chooseCoffeeWlAdapter);
				presenter.searchOrderList(modelId, type);
				chooseCoffeeWlAdapter.SetOnclickLister(new ChooseMaterialAdapter.OnItemClickListerner() {
						@Override
						public void onClick(View view, int position, int type) {
								// The position comes from the adapter, so it indexes the same list
								// the adapter is currently showing.
								if ("3".equals(chooseCoffeeWlAdapter.getmData().get(position).getCategoryType())) {
										customDialog(chooseCoffeeWlAdapter.getmData().get(position).getId(),chooseCoffeeWlAdapter.getmData().get(position).getName());

								} else {
										loadingShow();
										// loadingShow is called before adding so the dialog covers
										// the request until loadingSuccess or loadingDismiss.
										presenter.addMaterial(modelId, positions + "", chooseCoffeeWlAdapter.getmData().get(position).getId());
								}
						}

				});
		}

		/**
		 * Reassigned each time a category "3" item is tapped; the ensure button dismisses whatever
		 * this field holds at that moment.
		 */
		Dialog languagedialog;

		/**
		 * id is the chosen material's id and is sent with the three values; deviceCode receives
		 * the material name and only labels the dialog.
		 */
		private void customDialog(int id,String deviceCode) {
				languagedialog = new Dialog(ChooseCoffeeWl2Activity.this, R.style.MyDialog);
				View inflate = View.inflate(ChooseCoffeeWl2Activity.this, R.layout.item_choosewater, null);
				TextView btn_ensure = inflate.findViewById(R.id.btn_ensure);
				TextView tv_device_code = inflate.findViewById(R.id.tv_device_codeT);

				EditText et_bl_1 = inflate.findViewById(R.id.et_bl_1);
				EditText et_bl_2 = inflate.findViewById(R.id.et_bl_2);
				EditText et_bl_3 = inflate.findViewById(R.id.et_bl_3);
				tv_device_code.setText(deviceCode);
				btn_ensure.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
								// All three fields must be filled; if any is empty, a toast
								// appears and the dialog stays open for correction.
								if (TextUtils.isEmpty(et_bl_1.getText()) ||
									TextUtils.isEmpty(et_bl_2.getText()) ||
									TextUtils.isEmpty(et_bl_3.getText())) {
										toast(getString(R.string.error_null));
										return;
								}
								loadingShow();
								// The three values are sent as raw text without numeric parsing,
								// and the dialog closes right after the request is sent.
								presenter.addWaterMaterialById(modelId, et_bl_1.getText().toString(), et_bl_2.getText().toString(), et_bl_3.getText().toString(),id);
								languagedialog.dismiss();

						}
				});
				languagedialog.setContentView(inflate);
				languagedialog.setCanceledOnTouchOutside(true);
				inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(ChooseCoffeeWl2Activity.this).getScreenHeight() * 0.25f));
				Window dialogWindow = languagedialog.getWindow();
				WindowManager.LayoutParams dialogWindowAttributes = dialogWindow.getAttributes();
				dialogWindowAttributes.width = (int) (ScreenSizeUtils.getInstance(ChooseCoffeeWl2Activity.this).getScreenWidth() * 0.75f);
				// The height follows the content, but the minimum height set above is a quarter of
				// the screen height.
				dialogWindowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
				dialogWindowAttributes.gravity = Gravity.CENTER;
				dialogWindow.setAttributes(dialogWindowAttributes);
				languagedialog.show();

		}

		@Override
		protected void onDestroy() {
				super.onDestroy();
				ButterKnife.bind(this).unbind();
				presenter.Cancel();
		}

		@Override
		public void Refrash(List<AllMaterialListBean.InfoBean.ListBean> infoBean) {
				chooseCoffeeWlAdapter.update(infoBean);
		}


		@Override
		public void loadingShow() {
				if (loadingDialog == null) {
						loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
						loadingDialog.show();
				} else {
						loadingDialog.show();
				}
		}

		@Override
		public void loadingDismiss() {
				if (loadingDialog != null) {
						if (loadingDialog.isShowing()) {
								loadingDialog.dismiss();
						}
				}
		}

		@Override
		public void loadingSuccess(int type) {
				// Result code 222 tells the caller that a material was added; the type argument
				// does not affect the outcome.
				setResult(222);
				finish();
		}
}
