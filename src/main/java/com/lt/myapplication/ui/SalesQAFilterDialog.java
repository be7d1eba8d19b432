/*
 * Bottom-sheet DialogFragment that holds a two-page ViewPager of SalesQAFilterFragment pages, one
 * per step, with two radio buttons that act as step tabs. onCreateView wires the views, fills
 * mRadioButtonList, and only then builds the fragments, since getFragments makes one page per
 * button. Tapping a tab, or a caller using setTypes or checkOrigin, moves the pager and runs
 * checkCity-style logic, which shows and checks the tabs up to that step and hides the later ones.
 * The close icon calls the registered OnItemClickListener.clearDate and then dismisses.
 */
package com.lt.myapplication.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.base.FragmentAdapter;
import com.lt.myapplication.fragment.SalesQAFilterFragment;

import java.util.ArrayList;

public class SalesQAFilterDialog extends DialogFragment implements View.OnClickListener {

    private ViewPager mVpCity;
    private RadioButton mRbTypes;
    private RadioButton mRbCity;
    /**
     * Filled by getFragments and indexed by setTypes, so page i is the fragment built with index
     * i.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private  FragmentManager fm;

    private ImageView mIvClose;
    private ArrayList<RadioButton> mRadioButtonList = new ArrayList<>();
    /**
     * Must be set through setOnClickLister before the close icon is tapped, since iv_close calls
     * it directly.
     */
    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void clearDate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the common_dialog theme; it must be set in onCreate, before the dialog is
        // created.
        setStyle(STYLE_NORMAL,R.style.common_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated into the container; the pager adapter uses the child fragment manager so its
        // pages are owned by this dialog.
        View view = inflater.inflate(R.layout.dialog_sales_qa_filter, container);
        initView(view);
        initData();
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), getFragments());
        mVpCity.setAdapter(adapter);
        return view;
    }

    /**
     * Order matters: index 0 is the types tab and index 1 is the city tab, matching page indices
     * in the pager.
     */
    private void initData() {
        mRadioButtonList.clear();
        mRadioButtonList.add(mRbTypes);
        mRadioButtonList.add(mRbCity);
    }

    private void initView(View view) {
        mVpCity = (ViewPager) view.findViewById(R.id.vp_city);
        mRbTypes = (RadioButton) view.findViewById(R.id.rb_types);
        mRbCity = (RadioButton) view.findViewById(R.id.rb_city);
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        mRbTypes.setOnClickListener(this);
        mRbCity.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 获取对话框当前的参数值
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM; // 底部
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(p);

        // A transparent window background, so only the layout's own background shows around the
        // bottom sheet.
        window.setBackgroundDrawable(new ColorDrawable(0));

        // Full screen width and a fixed 500 dp height. This runs after the attributes above, so it
        // sets the final size.
        getDialog().getWindow().setLayout(ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(500));
    }

    /**
     * Builds one page per tab, two in all, and clears the list first so a recreated view does not
     * add duplicates.
     */
    private ArrayList<Fragment> getFragments() {
        fragmentList.clear();
        for (int i = 0; i < mRadioButtonList.size(); i++) {
            fragmentList.add(SalesQAFilterFragment.newInstance(i));
        }
        return fragmentList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_types:
                mVpCity.setCurrentItem(0);
                checkCity(0);
                // Re-tapping a tab resets its label to the prompt text, dropping any name setTypes
                // placed there.
                mRbTypes.setText(StringUtils.getString(R.string.please_choose));
                break;
            case R.id.rb_city:
                mVpCity.setCurrentItem(1);
                checkCity(1);
                mRbCity.setText(StringUtils.getString(R.string.please_choose));
                break;
            case R.id.iv_close:
                itemClickListener.clearDate();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Tabs up to and including num are checked and visible; later ones are checked off and hidden.
     * With num 0, only the types tab shows; with num 1, both show.
     */
    public void checkCity(int num) {
        for (int i = 0; i < mRadioButtonList.size(); i++) {
            mRadioButtonList.get(i).setChecked(i <= num);
            mRadioButtonList.get(i).setVisibility(i > num ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same as checkCity, but also moves the pager to num.
     */
    public void checkOrigin(int num) {
        for (int i = 0; i < mRadioButtonList.size(); i++) {
            mRadioButtonList.get(i).setChecked(i <= num);
            mRadioButtonList.get(i).setVisibility(i > num ? View.GONE : View.VISIBLE);
        }
        mVpCity.setCurrentItem(num);
    }

    /**
     * num must be 0 or 1, as there are only two pages. The id is handed to that page's fragment,
     * and the tab's label shows the chosen name.
     */
    public void setTypes(String MerchantName, String id, int num) {
        mRbTypes.setText(MerchantName);
        ((SalesQAFilterFragment) fragmentList.get(num)).setTypeId(id);
        mVpCity.setCurrentItem(num);
        checkCity(num);
    }

    /*
        获取rbText
     */
    public String getInfo() {
        return mRbTypes.getText().toString();
    }

    public void setOnClickLister(OnItemClickListener clickLister){
        this.itemClickListener = clickLister;
    }
}
