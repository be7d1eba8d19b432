/*
 * Shows a list of question types or answers, chosen by the integer given to newInstance (0
 * questions, 1 answers), and passes a tapped row to the SalesQAActivity singleton. onCreate reads
 * the mode from the arguments. onCreateView then creates the presenter, binds views and attaches
 * the adapter to the shared mList. Mode 0 loads its list at once, while mode 1 loads only when
 * setTypeId supplies a question id. In both modes the presenter's getQaTypeList callback refills
 * mList.
 */
package com.lt.myapplication.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lt.myapplication.MVP.contract.fragment.Sales.SalesQAFilterContract;
import com.lt.myapplication.MVP.presenter.fragment.Sales.SalesQAFilterPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Sale.SalesQAActivity;
import com.lt.myapplication.adapter.CityAdvertisingListAdapter;
import com.lt.myapplication.bean.SalesQAFilterBean;

import java.util.ArrayList;

public class SalesQAFilterFragment extends Fragment implements SalesQAFilterContract.View {
    /**
     * Mode from the "id" argument; it stays 0 when no arguments were set, so a fragment built
     * without newInstance behaves as the questions list.
     */
    private int ids;

    private SalesQAFilterFragment instance;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;


    private CityAdvertisingListAdapter mAdapter;
    private String mQuestionsId;
    /**
     * The adapter holds this same list object, so results are copied into it in place rather than
     * replacing the reference.
     */
    private ArrayList<SalesQAFilterBean.InfoBean> mList = new ArrayList<>();
    private SalesQAFilterPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ids = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rec, container, false);
        mPresenter = new SalesQAFilterPresenter(this);
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        initView(view);
        initData();
        return view;
    }


    private void initView(View view) {
        mAdapter = new CityAdvertisingListAdapter(R.layout.item_sales_qa, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // In mode 0 a tap hands the type's value and id to the activity; any other mode first
        // calls checkCity(0, true) and then passes value, id and pid.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            SalesQAFilterBean.InfoBean bean = mList.get(position);
            if (ids == 0) {
                SalesQAActivity.getInstance().setType(bean.getValue(), bean.getId(), 1);
            } else {
                SalesQAActivity.getInstance().checkCity(0, true);
                SalesQAActivity.getInstance().setInfo(bean.getValue(), bean.getId(), bean.getPid());
            }
        });
    }

    private void initData() {

        // Only mode 0 fetches on creation; mode 1 waits for setTypeId.
        if (ids == 0) {
            mList.clear();
            getQuestions();
        }

    }

    /**
     * 设置TypeId
     */
    public void setTypeId(String QuestionsId) {
        // The id is stored in every mode, but only mode 1 requests answers, and that needs
        // mPresenter from onCreateView; called before the view exists it throws a
        // NullPointerException.
        mQuestionsId = QuestionsId;
        if (ids == 1) {
            getAnswer();
        }
    }

    /**
     * 获取问题
     */
    private void getQuestions() {
        mPresenter.getQaTypeList();
    }


    /**
     * 获取答案
     */
    private void getAnswer() {
        mPresenter.getAnswer(mQuestionsId);
    }

    /**
     * @param id 0问题 1答案
     */
    public static SalesQAFilterFragment newInstance(int id) {
        SalesQAFilterFragment fragment = new SalesQAFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        instance = null;
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDismiss() {

    }

    @Override
    public void getQaTypeList(ArrayList<SalesQAFilterBean.InfoBean> data) {
        // Replaces rather than appends, so each response shows only its own rows.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
        // In answer mode an empty result sends checkCity(0, false) to the activity, the
        // counterpart of the true sent on a tap.
        if (ids == 1 && mList.size() == 0) {
            SalesQAActivity.getInstance().checkCity(0, false);
        }
    }
}
