/*
 * Shows the shelves of the model whose id arrives in the intent extra "modelId" and waits for them
 * to load. onCreate binds the views, attaches an adapter that starts with an empty list, and then
 * calls initData. initData creates the presenter, shows the loading dialog and requests the shelf
 * list. setHasShelf, loadingShow, loadingDismiss and backActivity are the contract callbacks
 * through which the presenter drives the screen, with backActivity ending it with result code
 * 3000.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseAddGoodsContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseAddGoodsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChooseShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class ChooseAddGoodsActivity extends BaseActivity implements ChooseAddGoodsContract.View {

		@BindView(R.id.toolbar)
		Toolbar toolbar;
		@BindView(R.id.toolbar_title)
		TextView toolbar_title;
		@BindView(R.id.rv_status)
		RecyclerView rv_status;

		ChooseShelf1Adapter chooseShelfAdapter;
		int modelId;
		private QMUITipDialog loadingDialog;
		ChooseAddGoodsContract.Presenter presenter;
		String stateId;
		int goodsId;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.activity_shelf);
				ButterKnife.bind(this);
				setSupportActionBar(toolbar);
				Objects.requireNonNull(getSupportActionBar()).setTitle("");
				Intent intent = getIntent();
				// A missing extra yields 0, and that 0 is still sent to the presenter as the model
				// id.
				modelId = intent.getIntExtra("modelId", 0);
				// The adapter starts empty so the list can be attached before any data exists;
				// setHasShelf later fills it through update.
				chooseShelfAdapter = new ChooseShelf1Adapter(this, new ArrayList<>());
				rv_status.setLayoutManager(new LinearLayoutManager(this));
				rv_status.setAdapter(chooseShelfAdapter);
				chooseShelfAdapter.SetOnclickLister(new ChooseShelf1Adapter.OnItemClickListerner() {
						@Override
						public void onClick(View view, int data, int type) {

						}

				});
				// This runs last because the presenter's reply is written into chooseShelfAdapter,
				// which must already be assigned.
				initData();
		}

		@Override
		public Resources getResources() {
				// Reapplies AutoSize density scaling on every resource lookup, against a 640 dp
				// design size taken along the screen height, since false means it is not
				// width-based.
				AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
				return super.getResources();
		}

		public void initData() {
				// The presenter is only created here, and onDestroy calls Cancel on it, so
				// onDestroy relies on initData having run from onCreate.
				presenter = new ChooseAddGoodsPresenter(this);
				// The dialog is shown before the request so that a later loadingDismiss has
				// something to hide.
				loadingShow();
				presenter.getShelfList(modelId);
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
				presenter.Cancel();
				ButterKnife.bind(this).unbind();
		}

		@Override
		public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> infoBeans) {
				chooseShelfAdapter.update(infoBeans);
		}


		@Override
		public void loadingShow() {
				// The dialog is built once on first use; later calls show the same instance again.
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
				// The caller receives result code 3000 when this screen closes through this path.
				setResult(3000);
				finish();
		}
}
