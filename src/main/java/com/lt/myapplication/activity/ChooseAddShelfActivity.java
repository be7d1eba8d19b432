/*
 * Lists the shelves of the model given by the intent extra "modelId", using the same layout and
 * adapter setup as the goods variant. onCreate binds views, attaches an empty adapter and calls
 * initData, which creates the presenter, shows the loading dialog and requests shelves with an
 * empty string as the second argument. The presenter reports back through setHasShelf,
 * delHasShelf, loadingShow, loadingDismiss and backActivity, and backActivity finishes with result
 * code 3000. customDialog builds a centred two-column picture chooser whose sizes are fractions of
 * the screen size.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.ChooseShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class ChooseAddShelfActivity extends BaseActivity implements ChooseShelfContract.View {

		@BindView(R.id.toolbar)
		Toolbar toolbar;
		@BindView(R.id.toolbar_title)
		TextView toolbar_title;
		@BindView(R.id.rv_status)
		RecyclerView rv_status;

		ChooseShelf1Adapter chooseShelfAdapter;
		int modelId;
		private QMUITipDialog loadingDialog;
		ChooseShelfContract.Presenter presenter;
		String url = "";
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_shelf);
				ButterKnife.bind(this);
				setSupportActionBar(toolbar);
				Objects.requireNonNull(getSupportActionBar()).setTitle("");
				Intent intent = getIntent();
				// A missing extra gives 0, which is still passed on as the model id.
				modelId = intent.getIntExtra("modelId", 0);
				chooseShelfAdapter = new ChooseShelf1Adapter(this, new ArrayList<>());
				rv_status.setLayoutManager(new LinearLayoutManager(this));
				rv_status.setAdapter(chooseShelfAdapter);
				chooseShelfAdapter.SetOnclickLister(new ChooseShelf1Adapter.OnItemClickListerner() {
						@Override
						public void onClick(View view, int data, int type) {

						}

				});
				// Called after the adapter is attached, because setHasShelf writes the reply into
				// chooseShelfAdapter.
				initData();
		}

		@Override
		public Resources getResources() {
				// Scales density on each resource lookup using a 640 dp design size along the
				// screen height; false means it is not width-based.
				AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
				return super.getResources();
		}

		public void initData() {
				// The presenter exists only after this call, so the Cancel call in onDestroy
				// depends on onCreate having reached initData.
				presenter = new ChooseShelfPresenter(this);
				loadingShow();
				presenter.getShelfList(modelId, "");
		}

		@OnClick({R.id.iv_shelf_back})
		public void onClick(View view) {
				int id = view.getId();
				switch (id) {
						case R.id.iv_shelf_back:
								finish();
								break;
				}

		}

		@Override
		protected void onDestroy() {
				super.onDestroy();
				// Unlike the goods screen, views are unbound before the presenter is cancelled.
				ButterKnife.bind(this).unbind();
				presenter.Cancel();
		}

		@Override
		public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> infoBeans) {
				chooseShelfAdapter.update(infoBeans);
		}

		@Override
		public void delHasShelf(int position) {
		}

		@Override
		public void loadingShow() {
				// The loading dialog is created lazily once and then reused for every later show.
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
		public void backActivity() {
				// Result code 3000 tells the calling activity how this screen ended.
				setResult(3000);
				finish();
		}

		/**
		 * Holds the most recently built dialog; the cancel listener reads this field, so it
		 * dismisses whichever dialog was created last.
		 */
		Dialog languagedialog;
		private void customDialog(List<MaterialPicBean.InfoBean.ListBean> list) {
				languagedialog = new Dialog(ChooseAddShelfActivity.this, R.style.MyDialog);
				View inflate = View.inflate(ChooseAddShelfActivity.this, R.layout.dialog_choosepic, null);
				RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
				ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
				TextView tv_noMess=inflate.findViewById(R.id.tv_noMess);
				// An empty list reveals the "no message" text instead of leaving a blank grid; any
				// non-empty list hides it.
				if (list.size()==0){
						tv_noMess.setVisibility(View.VISIBLE);
				}else {
						tv_noMess.setVisibility(View.GONE);
				}
				AddMaterialAdapter chooseTypeAdapter = new AddMaterialAdapter(ChooseAddShelfActivity.this, list);
				// Pictures are laid out two per row.
				rv_menu.setLayoutManager(new GridLayoutManager(ChooseAddShelfActivity.this, 2));
				rv_menu.setAdapter(chooseTypeAdapter);
				chooseTypeAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {

						@Override
						public void onClick(View view, MaterialPicBean.InfoBean.ListBean array, int position) {

						}
				});
				iv_cancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
										languagedialog.dismiss();
						}
				});


				languagedialog.setContentView(inflate);
				languagedialog.setCanceledOnTouchOutside(true);
				// The content is at least a quarter of the screen height; for example, 1920 px
				// gives a minimum of 480 px.
				inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(ChooseAddShelfActivity.this).getScreenHeight() * 0.25f));
				Window dialogWindow = languagedialog.getWindow();
				WindowManager.LayoutParams dialogWindowAttributes = dialogWindow.getAttributes();
				// The dialog width is 75% of the screen width; for example, 1080 px gives 810 px.
				dialogWindowAttributes.width = (int) (ScreenSizeUtils.getInstance(ChooseAddShelfActivity.this).getScreenWidth() * 0.75f);
				// The height is also derived from the screen width: 0.95 × 1080 gives 1026 px,
				// independent of screen height.
				dialogWindowAttributes.height = (int) (ScreenSizeUtils.getInstance(ChooseAddShelfActivity.this).getScreenWidth() * 0.95f);
				dialogWindowAttributes.gravity = Gravity.CENTER;
				dialogWindow.setAttributes(dialogWindowAttributes);
				languagedialog.show();


		}
}
