/*
 * Shows a map of machines and, for some roles, of users, along with the phone's own position and
 * compass heading. onCreate decodes the status icons, sets up the map and the location client,
 * then asks the presenter for machines and, for roles "22" or "2", for users; the results are
 * drawn by initMarkerView1 and refreshMap on worker threads. initMarkerView1 sorts machines into
 * four status lists, which the four status tabs later redraw from. The field mapValue is shared
 * between the UI thread and those threads and picks which status is drawn. Each marker carries a
 * Bundle whose "type" (1 machine, 2 user) decides how the click popup is filled.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.BitmapUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainBaiDuMapActivityContract;
import com.lt.myapplication.MVP.presenter.activity.MainBaiDuMapActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.BaiduMapAddress;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.jessyan.autosize.AutoSizeCompat;

public class MainBaiDuMapActivity extends BaseActivity implements SensorEventListener, MainBaiDuMapActivityContract.View {

    /**
     * Set to null in onDestroy; MyLocationListener checks for null so location fixes that arrive
     * after teardown are dropped.
     */
    MapView mMapView;
    /**
     * Cleared by the first location fix, so only that fix recenters the map and zooms it to 18.
     */
    boolean isFirstLoc = true;// 是否首次定位

    private BaiduMap map;
    private LocationClient mLocationClient;
    /**
     * Last azimuth read from the orientation sensor. onSensorChanged compares each new reading
     * against it to skip changes of one degree or less.
     */
    private Double lastX = 0.0;
    /**
     * Heading, position and accuracy radius are kept apart so the sensor callback and the location
     * callback can each rebuild MyLocationData without losing the other's latest values.
     */
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;
    private MyLocationData locData;
    /**
     * Written by MyMapStatuChangeListen when a pan or zoom settles.
     */
    private LatLng ptCenter;

    /**
     * Each setMarker or setUserMarker call overwrites this, so it holds only the most recently
     * added marker.
     */
    private Marker marker;
    /**
     * Decoded when the activity is constructed and recycled in onDestroy.
     */
    private BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);

    private InfoWindow mInfoWindow;
    private QMUITipDialog loadingDialog;
    /**
     * 0 means no tab has been chosen yet. Values 1 to 4 match tv_yw, tv_lx, tv_gz and tv_zc, and
     * also infos1 to infos4. It is written on the UI thread and read by the marker threads, which
     * stop drawing once another tab is picked.
     */
    int mapValue = 0;

    // 地图相关s
    Bitmap coffee_scNoBit;// 正常
    Bitmap coffee_scOfBit;// 离线
    Bitmap coffee_scWrBit;// 故障
    Bitmap coffee_scYuBit;// 运维

    Bitmap code_scNoBit;// 正常
    Bitmap code_scOfBit;// 离线
    Bitmap code_scWrBit;// 故障
    Bitmap code_scYuBit;// 运维
    List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Copy-on-write lists let a tab's drawing thread iterate over a snapshot while
     * initMarkerView1's sorting thread is still adding to the same list.
     */
    List<MachineParamMaintainBean.InfoBean.ListBean> infos1
            = new CopyOnWriteArrayList<>();
    List<MachineParamMaintainBean.InfoBean.ListBean> infos2
            = new CopyOnWriteArrayList<>();
    List<MachineParamMaintainBean.InfoBean.ListBean> infos3
            = new CopyOnWriteArrayList<>();
    List<MachineParamMaintainBean.InfoBean.ListBean> infos4
            = new CopyOnWriteArrayList<>();// 地图相关e
    private String machineCode;


    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    private MainBaiDuMapActivityContract.Presenter presenter; //Presenter接口
    // 精度圈 填充颜色
    private static final int accuracyCircleFillColor = 0xffff88;

    // 精度圈 边框颜色
    private static final int accuracyCircleStrokeColor = 0x00ff00;
    /**
     * Obtained in initMapView. onResume registers against it, so initMapView must have run first,
     * which onCreate ensures.
     */
    private SensorManager mSensorManager;
    /**
     * Bound by ButterKnife.bind in onCreate. The four TextViews below act as status filter tabs
     * handled by onViewClicked.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_yw)
    TextView tv_yw;
    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_zc)
    TextView tv_zc;//展示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainmap);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        machineCode = getIntent().getStringExtra("machineCode");
        presenter = new MainBaiDuMapActivityPresenter(this);
        // The dialog is created lazily on first show and hidden by loadingDismiss.
        loadingShow();

        initBitmap();//构建设备图标地图
        //分别先后顺序不能乱
        initMapView();// 地图初始化

        // initMarkerView1 and refreshMap draw onto map using the icon bitmaps, so initBitmap and
        // initMapView must both finish before any result from these requests is handled.
        presenter.getMachineList("1", "10000", "");
        // Needs GlobalValue.userInfoBean with its info and user already loaded; a missing part
        // throws here. Only roles "22" and "2" get user markers.
        if ("22".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())
                ||
                "2".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            presenter.getMainUserList();
        }

    }

    /**
     * With TYPE_ORIENTATION, values[DATA_X] is the azimuth in degrees. Example: lastX 90.0 and x
     * 90.6 skips the update, though lastX becomes 90.6; a next x of 91.7 differs by 1.1, so the
     * heading is set to 91 (the int cast truncates) and pushed with the stored position.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            map.setMyLocationData(locData);
        }
        lastX = x;
    }

    /**
     * Required by SensorEventListener; accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Each tab highlights itself, clears the highlight of the other three, and removes every
     * overlay from the map, user markers included. It then redraws one status list on a new
     * thread. The per-item mapValue check ends an older loop early: tapping tv_gz and then tv_lx
     * sets mapValue to 2, so the infos3 thread skips its remaining entries.
     */
    @OnClick({R.id.tv_yw, R.id.tv_lx, R.id.tv_gz, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gz:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                map.clear();
                mapValue = 3;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (MachineParamMaintainBean.InfoBean.ListBean info : infos3) {
                            if (mapValue == 3)
                                setMarker(info);
                        }
                    }
                }).start();
                break;
            case R.id.tv_lx:
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                map.clear();
                mapValue = 2;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (MachineParamMaintainBean.InfoBean.ListBean info : infos2) {
                            if (mapValue == 2)
                                setMarker(info);
                        }
                    }
                }).start();
                break;
            case R.id.tv_yw:
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                mapValue = 1;
                map.clear();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (MachineParamMaintainBean.InfoBean.ListBean info : infos1) {
                            if (mapValue == 1)
                                setMarker(info);
                        }
                    }
                }).start();
                break;
            case R.id.tv_zc:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                map.clear();
                mapValue = 4;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (MachineParamMaintainBean.InfoBean.ListBean info : infos4) {
                            if (mapValue == 4)
                                setMarker(info);
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * Closes this screen and opens MainGoogleMapActivity in its place.
     */
    public void onViewClicked() {
        finish();
        startActivity(MainGoogleMapActivity.class);
    }

    /**
     * Returns true for every item, so all menu selections are consumed; only the home arrow closes
     * the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //退出
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * 当窗口从暂停状态回到活动状态时调用此方法。
     */
    @Override
    protected void onResume() {
        // Registration here is paired with unregisterListener in onStop. SENSOR_DELAY_UI gives a
        // rate suited to UI updates.
        mMapView.onResume();
        super.onResume();
        //为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onStop() {
        //取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The location client stops before the map view is destroyed and set to null. Any fix
        // still delivered then hits the null check in MyLocationListener instead of a destroyed
        // map.
        mLocationClient.stop();// 停止定位
        map.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        // The icon bitmaps are released last. Markers created earlier were built from drawn views,
        // not directly from these bitmaps.
        AllRecycle();
        coffee_scNoBit.recycle();
        bdA.recycle();
        presenter.Cancel();
    }

    /**
     * Recycles the status icons decoded by initBitmap, except coffee_scNoBit, which onDestroy
     * recycles itself.
     */
    private void AllRecycle() {

        // 释放资源 s
        coffee_scOfBit.recycle();
        coffee_scOfBit.recycle();
        coffee_scWrBit.recycle();
        coffee_scYuBit.recycle();

        code_scNoBit.recycle();
        code_scOfBit.recycle();
        code_scWrBit.recycle();
        code_scYuBit.recycle();
        // 释放资源 e

    }

    @Override
    public Resources getResources() {
        // Re-applies AutoSize density conversion on every resource lookup, so views inflated
        // through this activity keep the adapted density. The false argument bases the 640 size on
        // screen height instead of width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Decodes eight icons: two machine kinds, each in four states. setMarker picks the coffee_ set
     * when machine_type is "01" and the code_ set otherwise. A scale of 1 keeps the decoded size.
     */
    @Override
    public void initBitmap() {
        //设备类型
        BitmapUtils bm = new BitmapUtils();
        float scal = 1f;// 缩放比例
        coffee_scNoBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.coffee_zx), scal);// 正常
        coffee_scOfBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.coffee_lx), scal);// 离线
        coffee_scWrBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.coffee_gz), scal);// 故障
        coffee_scYuBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.coffee_yw), scal);// 运维

        code_scNoBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cold_zx), scal);// 正常
        code_scOfBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cold_lx), scal);// 离线
        code_scWrBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cold_gz), scal);// 故障
        code_scYuBit = bm.scaleBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.cold_yw), scal);// 运维
    }

    @Override
    public void initMapView() {
        // The sensor manager is fetched here instead of in onResume, so it already exists when
        // onResume first registers the listener.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        //隐藏缩放控件
        mMapView.showZoomControls(false);
        map = mMapView.getMap();
        //构造地图状态

        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 16 applies until the first location fix animates the map to its own target at zoom
        // 18.
        builder.zoom(16.0f);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //包含地图定位图层的配置信息
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, null, accuracyCircleFillColor, accuracyCircleStrokeColor); //true:显示方向信息
        MapStatus.Builder builder1 = new MapStatus.Builder();
        //设置地图的倾斜度
        builder1.overlook(0);
        // Sets the tilt to zero so the map is shown flat from above.
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()));
        //设置定位图层配置信息
        map.setMyLocationConfiguration(configuration);
        //开启定位图层
        map.setMyLocationEnabled(true);


        //定位服务的客户端
        mLocationClient = new LocationClient(this);
        //声明LocationClientOption对象
        LocationClientOption option = new LocationClientOption();
        //打开GPS
        option.setOpenGps(true);
        // 坐标系类型，百度坐标系bd09ll
        option.setCoorType("bd09ll");
        //定位请求的间隔，单位ms，1000ms表示1秒定位一次
        option.setScanSpan(1000);

        //设置locationClientOption
        mLocationClient.setLocOption(option);
        //注册LocationListener监听器
        MyLocationListener myLocationListener = new MyLocationListener();
        // A fix arrives about once per second (scan span 1000 ms) in the bd09ll coordinate system
        // that the map uses, so positions need no conversion.
        mLocationClient.registerLocationListener(myLocationListener);
        //开始定位
        mLocationClient.start();


        // Marker点击监听
        map.setOnMarkerClickListener(onMarkerClickListener);
    }

    /**
     * Lists are cleared on the calling thread before sorting starts, so a repeated load replaces
     * the old entries instead of adding to them.
     */
    @Override
    public void initMarkerView1(List<MachineParamMaintainBean.InfoBean.ListBean> info) {
        infos1.clear();
        infos2.clear();
        infos3.clear();
        infos4.clear();
        //启动线程,按设备状态分类
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sorting and drawing happen in the same loop, so markers appear one by one while
                // the lists are still filling.
                for (MachineParamMaintainBean.InfoBean.ListBean list : info) {
                    int value = 0;
                    // Machine order to list: 0 (offline) goes to infos2 (tv_lx), 1 (normal) to
                    // infos4 (tv_zc), 2 (fault) to infos3 (tv_gz), 3 (maintenance) to infos1
                    // (tv_yw). Any other order joins no list but gets a marker below while no tab
                    // is chosen.
                    switch (list.getOrder()) {
                        case 0:
                            infos2.add(list);
                            value = 2;
                            break;
                        case 1:
                            infos4.add(list);
                            value = 4;
                            break;
                        case 2:
                            infos3.add(list);
                            value = 3;
                            break;
                        case 3:
                            infos1.add(list);
                            value = 1;
                            break;
                    }
                    // The first load draws every machine until a tab is chosen, then only the
                    // machines of that tab's status. Later, a tab click redraws only one list.
                    if (mapValue == 0 || mapValue == value)
                        setMarker(list);
                }
            }
        }).start();


    }

    /**
     * Requires a non-null machine_type; a null value throws at the equals call. An order outside
     * 0..3 leaves the icon null and the status empty. Example: order 2 with type "01" uses
     * coffee_scWrBit and the device_wrong text.
     */
    private void setMarker(MachineParamMaintainBean.InfoBean.ListBean machineInfo) {
        //获取设备地址
        LatLng llA = new LatLng(machineInfo.getLat(), machineInfo.getLongX());
        int order = machineInfo.getOrder();
        //离线(0)、正常(1)、故障(2)、运维(3)
        Bitmap bmp = null;
        String status = "";
        switch (order) {
            case 0: {
                bmp = machineInfo.getMachine_type().equals("01") ? coffee_scOfBit : code_scOfBit;
                status = StringUtils.getString(R.string.device_offline);
                break;
            }
            case 1: {
                bmp = machineInfo.getMachine_type().equals("01") ? coffee_scNoBit : code_scNoBit;
                status = StringUtils.getString(R.string.device_normal);
                break;
            }
            case 2: {
                bmp = machineInfo.getMachine_type().equals("01") ? coffee_scWrBit : code_scWrBit;
                status = StringUtils.getString(R.string.device_wrong);

                break;
            }
            case 3: {
                bmp = machineInfo.getMachine_type().equals("01") ? coffee_scYuBit : code_scYuBit;
                status = StringUtils.getString(R.string.PT_yunWei);
                break;
            }
        }
        //InfoWindow展示的数据
        final Bundle bundle = new Bundle();
        // onMarkerClickListener uses type 1 to fill the popup with machine fields.
        bundle.putInt("type", 1);
        bundle.putString("machineCode", machineInfo.getMachine_code());
        bundle.putString("machineType", StringUtils.getString(machineInfo.getMachine_type().equals("01") ? R.string.device_style1 : R.string.device_style2));
        bundle.putString("machineState", status);
        bundle.putString("machineAddress", machineInfo.getAddress());


        //转化成view后加载maker的icon
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_custom_marker, null);
        TextView tv_code = view.findViewById(R.id.tv_code);
        ImageView iv_code = view.findViewById(R.id.iv_code);
        tv_code.setText(machineInfo.getMachine_code());
        iv_code.setImageBitmap(bmp);

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));

        //创建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .perspective(true)
                .position(llA)
                .extraInfo(bundle)
                .icon(descriptor);
        // Markers are added from a worker thread, one call per machine.
        marker = (Marker) map.addOverlay(option);
    }

    /**
     * view转bitmap
     */
    private Bitmap getViewBitmap(View addViewContent) {
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0, addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        return bitmap;
    }

    private void setUserMarker(BaiduMapAddress.InfoBean.ListBean machineInfo, Bitmap bitmap) {
        // Users whose latitude or longitude is empty get no marker. Non-numeric text would throw
        // in Double.valueOf.
        if (!TextUtils.isEmpty(machineInfo.getLat()) && !TextUtils.isEmpty(machineInfo.getLon())) {
            //获取用户位置
            LatLng llA = new LatLng(Double.valueOf(machineInfo.getLat()), Double.valueOf(machineInfo.getLon()));
            int online = R.mipmap.pic_offline;
            String status = getString(R.string.device_offline);

            // Only online == 1 counts as online; any other value keeps the offline icon and text.
            if (machineInfo.getOnline() == 1) {//在线
                status = getString(R.string.device_normal);
                online = R.mipmap.pic_online;
            }


            String role = "";
            String position = "";
            int role_id = machineInfo.getRole_id();
            // role_id 6 maps to "PO", 5 to "C&R", and 22 to "FA". Other ids leave both the role
            // and the title empty, so tv_title keeps its layout text. Example: role_id 5 with
            // online 0 gives title "C&R" on the offline background.
            switch (role_id) {
                case 6: {
                    position = "PO";
                    role = getString(R.string.admin_role13);
                    break;
                }
                case 5: {
                    position = "C&R";
                    role = getString(R.string.admin_role12);
                    break;
                }
                case 22: {
                    position = "FA";
                    role = getString(R.string.admin_role11);
                    break;
                }
                default:
                    role = "";
                    break;
            }

            //InfoWindow展示的数据
            final Bundle bundle = new Bundle();
            // Type 2 makes onMarkerClickListener relabel the popup rows for a user.
            bundle.putInt("type", 2);
            // Stored as an int; the click handler turns it into a string for the
            // MapMachineActivity extra.
            bundle.putInt("userId", machineInfo.getUser_id());
            bundle.putString("userName", Utils.isNotNull(machineInfo.getTrue_name()));
            bundle.putString("phoneNum", Utils.isNotNull(machineInfo.getTelephone()));
            bundle.putString("userState", status);
            bundle.putString("userRole", role);


            //转化成view后加载maker的icon
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_custom_user, null);
            ImageView iv_icon = view.findViewById(R.id.iv_user);
            TextView tv_title = view.findViewById(R.id.tv_title);
            ImageView rl_bj = view.findViewById(R.id.rl_bj);

            rl_bj.setImageResource(online);
            // A null photo, for instance one that failed to load, keeps the layout's default
            // image.
            if (bitmap != null) {
                iv_icon.setImageBitmap(bitmap);
            }

            if (!TextUtils.isEmpty(position)) {
                tv_title.setText(position);
            }

            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));

            //创建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .perspective(true)
                    .position(llA)
                    .extraInfo(bundle)
                    .icon(descriptor);
            marker = (Marker) map.addOverlay(option);
        }
    }

    /**
     * Holds the list from the most recent refreshMap call.
     */
    List<BaiduMapAddress.InfoBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public void refreshMap(List<BaiduMapAddress.InfoBean.ListBean> info) {
        // Each photo is fetched through the presenter on a worker thread before its marker is
        // added. Users are handled in order, so a slow photo delays the markers after it.
        listBeans = info;
        //启动线程,加载用户头像并添加Marker
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < info.size(); i++) {
                    BaiduMapAddress.InfoBean.ListBean list = info.get(i);
                    Bitmap bitmap = presenter.GetImageInputStream(list.getPhoto_url());
                    setUserMarker(list, bitmap);
                }
            }
        }).start();
    }

    /**
     * 地图状态改变事件监听
     */
    @SuppressWarnings("deprecation")
    class MyMapStatuChangeListen implements BaiduMap.OnMapStatusChangeListener {

        /**
         * Both start callbacks and the change callback are left empty; only the finish callback
         * records state.
         */
        @Override
        public void onMapStatusChangeStart(MapStatus arg0) {


        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus arg0) {


        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {


            float zoomLeaves = map.getMapStatus().zoom; // 获取当前地图缩放级别

            // Keeps the settled center point.
            ptCenter = mapStatus.target;// 获取当前地图中点
        }
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            map.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                //改变地图状态
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    /**
     * A marker without extra data returns false and no popup is shown. Otherwise one item_map_pop
     * layout serves both kinds: type 1 fills the machine fields, and any other type relabels the
     * rows and button for a user. The button opens MapMachineActivity with "pos" set to the type
     * and with either "machineCode" or "userId".
     */
    BaiduMap.OnMarkerClickListener onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            //点击代码
            final Bundle bundle = marker.getExtraInfo();
            if (bundle == null) {
                return false;
            }

            // Unboxes the Integer; every Bundle built by setMarker and setUserMarker sets this
            // key.
            final int type = (int) bundle.get("type");
            View view = View.inflate(MainBaiDuMapActivity.this, R.layout.item_map_pop, null);
            TextView tv_machine_code = view.findViewById(R.id.tv_machine_code);
            TextView tv_machine_type = view.findViewById(R.id.tv_machine_type);
            TextView tv_machine_state = view.findViewById(R.id.tv_machine_state);
            TextView tv_machine_address = view.findViewById(R.id.tv_machine_address);

            TextView tv_map1 = view.findViewById(R.id.tv_map1);
            TextView tv_map2 = view.findViewById(R.id.tv_map2);
            TextView tv_map3 = view.findViewById(R.id.tv_map3);
            TextView tv_map4 = view.findViewById(R.id.tv_map4);

            ImageView iv_close = view.findViewById(R.id.iv_close);
            Button bt_near_mach = view.findViewById(R.id.bt_near_mach);

            // For each marker type, one of these stays empty. The final copies below let the
            // button listener capture them.
            String tag = "";
            String userId = "";

            if (type == 1) {
                tag = bundle.getString("machineCode");
                String machineCode = bundle.getString("machineCode");
                String machineType = bundle.getString("machineType");
                String machineState = bundle.getString("machineState");
                String machineAddress = bundle.getString("machineAddress");
                tv_machine_code.setText(machineCode);
                tv_machine_type.setText(machineType);
                tv_machine_state.setText(machineState);
                tv_machine_address.setText(machineAddress);
            } else {
                String userName = bundle.getString("userName");
                String phoneNum = bundle.getString("phoneNum");
                String userState = bundle.getString("userState");
                String userRole = bundle.getString("userRole");
                userId = bundle.getInt("userId") + "";
                tv_map1.setText(getString(R.string.PT_Name));
                tv_map2.setText(getString(R.string.PT_Phone));
                tv_map4.setText(getString(R.string.system_acc_js));
                bt_near_mach.setText(getString(R.string.total_fjPerson));
                tv_machine_code.setText(userName);//name
                tv_machine_type.setText(phoneNum);//phone
                tv_machine_state.setText(userState);
                tv_machine_address.setText(userRole);
            }
            LatLng position = marker.getPosition();
            String finalTag = tag;
            String finalUserId = userId;
            bt_near_mach.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mapMachineActivity = new Intent(MainBaiDuMapActivity.this, MapMachineActivity.class);
                    mapMachineActivity.putExtra("pos", type);
                    if (type == 1) {
                        mapMachineActivity.putExtra("machineCode", finalTag);//设备code
                    } else {
                        mapMachineActivity.putExtra("userId", finalUserId);//用户id
                    }
                    startActivity(mapMachineActivity);
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only hides the popup; the marker stays on the map.
                    map.hideInfoWindow();
                }
            });

            // The popup is anchored at the marker's position and shifted by -47 on its y offset.
            mInfoWindow = new InfoWindow(view, position, -47);
            map.showInfoWindow(mInfoWindow);
            return false;
        }
    };
}
