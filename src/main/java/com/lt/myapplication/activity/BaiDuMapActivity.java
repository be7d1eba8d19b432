/*
 * Lets a user view and re-submit the map position of one machine, whose code and type arrive as
 * intent extras. On creation it builds the map, starts one-second Baidu location updates and asks
 * the presenter for the machine's stored coordinates; the presenter answers through
 * initMarkerView, which draws the marker and fills the address and coordinate fields. A keyword
 * search fills those fields from the first suggestion, and the location button sends them back
 * through the presenter. Scanning the machine's QR code instead submits the device's current
 * location, and compass readings rotate the location arrow.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.BitmapUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.BaiDuMapActivityContract;
import com.lt.myapplication.MVP.presenter.activity.BaiDuMapActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineInfo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class BaiDuMapActivity extends BaseActivity implements SensorEventListener,BaiDuMapActivityContract.View{

    /**
     * Last marker added in initMarkerView; map.clear() runs first there, so at most the latest one
     * is on the map.
     */
    private Marker marker;
    private BaiduMap map;
    private LocationClient mLocationClient;
    private BaiDuMapActivityContract.Presenter presenter;
    private QMUITipDialog loadingDialog;

    /**
     * Keeps the map's location layer in step with each fix from the location client, every second
     * as set in initMapView, and centres the camera once on the first fix.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null){
                return;
            }
            // These three fields are reused by onSensorChanged, which rebuilds the location data
            // with a new heading but the last known position and accuracy.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            map.setMyLocationData(locData);
            // Only the first fix moves the camera, to zoom 18, so later fixes update the blue dot
            // without dragging the map away from where the user panned.
            if (isFirstLoc){
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }

    }

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.et_latitude)
    EditText etLatitude;
    @BindView(R.id.et_longitude)
    EditText etLongitude;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Marker icons decoded once in initBitmap: the coffee set is used when type is "01", the other
     * set for any other type, one of each for offline, normal, fault and maintenance states.
     */
    Bitmap coffee_scNoBit,coffee_scWrBit, coffee_scYuBit,code_scNoBit,code_scWrBit, code_scYuBit, coffee_scOfBit, code_scOfBit;

    boolean isFirstLoc = true;// 是否首次定位
    private MyLocationData locData;


    // 定位相关
    private SensorManager mSensorManager;
    /**
     * Heading of the previous sensor event, compared against the next one to filter out changes of
     * one degree or less.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private float mCurrentAccracy;


   private String machineCode;
    private MachineInfo.InfoBean machineInfo;
    private InfoWindow mInfoWindow;
    private SuggestionSearch mSuggestionSearch;
    /**
     * Passed as the fill and stroke colours of the accuracy circle in the MyLocationConfiguration
     * built in initMapView.
     */
    private static final int accuracyCircleFillColor = 0xFFFF88;
    private static final int accuracyCircleStrokeColor = 0x00FF00;
    /**
     * Read from the intent; initMarkerView calls equals on it, so the activity expects this extra
     * to be present.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_baidu_map);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //显示toolbar内容
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        final Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        type = intent.getStringExtra("type");
        // The presenter is created before loadingShow and the data request, and initBitmap and
        // initMapView run before getMachineLaLn so the icons, map and suggestion search exist when
        // the machine data comes back.
        presenter = new BaiDuMapActivityPresenter(this);
        loadingShow();
        initBitmap();
        initMapView();
        presenter.getMachineLaLn(machineCode);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a lookup; returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        // The query is biased to 宁波 but citylimit(false) lets results from other
                        // cities come back; the answer arrives asynchronously in the listener set
                        // up in initMapView.
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(etSearch.getText().toString().trim())
                                .city("宁波")
                                .citylimit(false));
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                }
                return false;
            }
        });
    }

    // 方向传感器会调用此方法
    public void onSensorChanged(SensorEvent sensorEvent) {
        // values[DATA_X] is the azimuth of the orientation sensor registered in onResume, in
        // degrees clockwise.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // 如果方向改变大于1度，更新位置
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            map.setMyLocationData(locData);
        }
        // lastX is overwritten on every event, not only when the heading is pushed, so the
        // threshold applies to consecutive readings: 10.0 followed by 10.8 differs by 0.8 and
        // leaves the arrow unchanged.
        lastX = x;
    }

    @OnClick({R.id.rl_location_machine,R.id.toolbar_menu})
    public void onViewClicked(View view){
        switch (view.getId()){
            //提交经纬度定位
            case R.id.rl_location_machine:
                loadingShow();
                // Submits the raw text of the three fields, which hold either the stored position,
                // a search suggestion or the user's own edits.
                presenter.submitLaLn(machineCode,etLatitude.getText().toString(),etLongitude.getText().toString(),etSearch.getText().toString());
                break;
            case R.id.toolbar_menu:
                // Runtime permissions exist from API 23, so older devices open the scanner
                // directly, while newer ones without camera permission are routed through
                // onRequestPermissionsResult with request code CAMERA_OK.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(BaiDuMapActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BaiDuMapActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    }else {
                        Intent code = new Intent(this, CaptureActivity.class);
                        startActivityForResult(code, 0);
                    }
                }else {
                    Intent code = new Intent(this, CaptureActivity.class);
                    startActivityForResult(code, 0);
                }
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // Matches the request code used in onViewClicked; a grant opens the scanner the same way
        // as the direct path, with request code 0.
        if (requestCode == CAMERA_OK) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意了权限
                Intent code = new Intent(this, CaptureActivity.class);
                startActivityForResult(code, 0);
            } else {
                Toast.makeText(this,"请手动打开相机权限",Toast.LENGTH_SHORT).show();
            }
        }

    }

    final int CAMERA_OK =1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result returned with RESULT_OK is handled here, and the scanned text is read from
        // the "codedContent" extra.
        if (resultCode == RESULT_OK) {
            String scancode = data.getExtras().getString("codedContent");
            // && binds tighter than ||, so this accepts https codes that end in either "CM" or
            // "SM" and hold two "=...&" parts in order.
            if ((scancode.startsWith("https") && scancode.endsWith("CM") || scancode.startsWith("https") && scancode.endsWith("SM"))
                    && scancode.indexOf("&") > scancode.indexOf("=")
                    && scancode.indexOf("&", scancode.indexOf("&") + 1) > scancode.indexOf("=", scancode.indexOf("=") + 1)){
                String s = scancode.substring(scancode.indexOf("=") + 1, scancode.indexOf("&"));
                String s1 = scancode.substring(scancode.indexOf("=",scancode.indexOf("=") +1) +1 , scancode.indexOf("&",scancode.indexOf("&") +1));
                boolean isCold = scancode.endsWith("CM");
                // A code for a different machine is rejected with a toast and nothing is
                // submitted.
                if (!s1.equals(machineCode)){
                    toast(getString(R.string.PT_noMachineCode));
                    return;
                }
                loadingShow();
                // Unlike the location button, this sends the device's latest fix from
                // MyLocationListener rather than the coordinate fields, together with the address
                // text.
                presenter.submitLaLn(s1,""+mCurrentLat,""+mCurrentLon,etSearch.getText().toString());
            }else {
                ToastUtils.showLong("错误");
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item; only the home arrow does anything, closing the screen.
        return true;
    }
    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        // Paired with unregisterListener in onStop, so compass updates only arrive while the
        // screen is visible.
        this.mSensorManager.registerListener(this,
                this.mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);

    }
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    /**
     * The location client is stopped before the map view is destroyed and nulled, and
     * MyLocationListener checks for that null.
     */
    @Override
    protected void onDestroy() {
        //退出时销毁定位
        mLocationClient.stop();
        //关闭定位
        map.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
        presenter.Cancel();
    }

    @Override
    public Resources getResources() {
        // Recomputes display density against a 640 dp design size on each call, so bitmaps decoded
        // in initBitmap and inflated layouts use the adapted density.
        AutoSizeCompat.autoConvertDensity(super.getResources(),640f,false);
        return super.getResources();
    }

    @Override
    public void loadingShow() {
        // One dialog is created lazily and reused, so repeated calls from onCreate, the location
        // button and scans show the same instance.
        if (loadingDialog == null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so calling it before loadingShow or
        // twice does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initBitmap() {
        BitmapUtils utils = new BitmapUtils();
        // Each icon is decoded at resource density and passed through scaleBitmap with factor 1.0.
        coffee_scNoBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.coffee_zx),1.0F);
        coffee_scOfBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.coffee_lx),1.0F);
        coffee_scWrBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.coffee_gz),1.0F);
        coffee_scYuBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.coffee_yw),1.0F);
        code_scNoBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.cold_zx),1.0F);
        code_scOfBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.cold_lx),1.0F);
        code_scWrBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.cold_gz),1.0F);
        code_scYuBit = utils.scaleBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.cold_yw),1.0F);
    }

    @Override
    public void initMapView() {
        mSensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        mMapView.showZoomControls(false);
        map = mMapView.getMap();
        //地图初始化
        MapStatus.Builder builder = new MapStatus.Builder();
        // Starts at zoom 16; the first location fix later animates to zoom 18.
        builder.zoom(16.0f);
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //定位初始化
        MyLocationConfiguration configuration = new MyLocationConfiguration(
               MyLocationConfiguration.LocationMode.NORMAL, true, null,accuracyCircleFillColor, accuracyCircleStrokeColor);
        MapStatus.Builder builder2 = new MapStatus.Builder();
        builder2.overlook(0f);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()));
        map.setMyLocationConfiguration(configuration);
        // 开启定位图层
        map.setMyLocationEnabled(true);

        // 定位初始化
        mLocationClient = new LocationClient(this);
        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        //设置Span为1秒定位
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        MyLocationListener myLocationListener = new MyLocationListener();
        // 设置locationClient
        mLocationClient.registerLocationListener(myLocationListener);
        // 开启定位
        mLocationClient.start();


        mSuggestionSearch = SuggestionSearch.newInstance();
        OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
            public void onGetSuggestionResult(SuggestionResult res) {
                // A failed or empty lookup only logs, leaving the fields as they were.
                if (res == null || res.getAllSuggestions() == null) {
                    Log.i("result: ", "没有找到");
                    return;
                }
                List<SuggestionResult.SuggestionInfo> suggistionList = res.getAllSuggestions();
                if (suggistionList.size() > 0) {
                    // Only the first suggestion is used: its name replaces the search text and its
                    // point fills the coordinate fields, ready for the location button.
                    etSearch.setText(String.valueOf(suggistionList.get(0).key));
                    etLatitude.setText(String.valueOf(suggistionList.get(0).pt.latitude));
                    etLongitude.setText(String.valueOf(suggistionList.get(0).pt.longitude));
                    Log.i("getAddress", suggistionList.get(0).getAddress());
                }
            }
        };
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);

    }

    @Override
    public void initMarkerView(MachineInfo.InfoBean infoBean) {
        // Clearing the map first means each call, including refreshMap, replaces the previous
        // marker instead of stacking a new one.
        map.clear();
        this.machineInfo = infoBean;
        MachineInfo.InfoBean.MachineInfoBean machineInfo = infoBean.getMachineInfo();

        LatLng point = new LatLng(machineInfo.getLat(), machineInfo.getLon());
        String deviceIsOnline = "";
        Bitmap machineBit = null;
        // Online codes 0 to 3 select offline, normal, fault and maintenance; any other value
        // leaves the icon null and the state text empty.
        switch (machineInfo.getOnline()){
            case 0:
                machineBit = type.equals("01") ? coffee_scOfBit : code_scOfBit;
                deviceIsOnline = StringUtils.getString(R.string.device_offline);
                break;
            case 1:
                machineBit = type.equals("01") ? coffee_scNoBit : code_scNoBit;
                deviceIsOnline = StringUtils.getString(R.string.device_normal);
                break;
            case 2:
                machineBit = type.equals("01") ? coffee_scWrBit : code_scWrBit;
                deviceIsOnline = StringUtils.getString(R.string.device_wrong);
                break;
            case 3:
                machineBit = type.equals("01") ? coffee_scYuBit : code_scYuBit;
                deviceIsOnline = StringUtils.getString(R.string.PT_yunWei);
                break;
        }
        //点击标记出现popupWindow
        Bundle bundle = new Bundle();
        // This bundle rides on the marker as extra info and is read back by the click listener
        // below to fill the popup, so its keys must match the ones read there.
        bundle.putString("machineCode", machineCode);
        bundle.putString("machineType", StringUtils.getString(type.equals("01") ? R.string.device_style1 : R.string.device_style2));
        bundle.putString("machineState", deviceIsOnline);
        bundle.putString("machineAddress", machineInfo.getAddress());

        // 构建Marker图标
        View markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_custom_marker, null);
        TextView textView = markerView.findViewById(R.id.tv_code);
        ImageView iv_code = markerView.findViewById(R.id.iv_code);
        textView.setText(machineCode);
        iv_code.setImageBitmap(machineBit);
        // The marker icon is a rendered layout showing the machine code over the state icon,
        // turned into a bitmap by getViewBitmap.
        BitmapDescriptor markerBit = BitmapDescriptorFactory.fromBitmap(getViewBitmap(markerView));
        MarkerOptions option = new MarkerOptions()
                .perspective(true) //近大远小
                .position(point)
                .extraInfo(bundle) //传参数到标记
                .icon(markerBit);
        marker = (Marker) (map.addOverlay(option));

        map.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle extraInfo = marker.getExtraInfo();
                if (extraInfo == null) {
                    // Returning true marks the click as handled, so the map applies no default
                    // marker behaviour.
                    return true;
                }
                String machCode = (String) extraInfo.get("machineCode");
                String mType = (String) extraInfo.get("machineType");
                String mState = (String) extraInfo.get("machineState");
                String mAddress = (String) extraInfo.get("machineAddress");

                View view = View.inflate(BaiDuMapActivity.this, R.layout.item_map_pop, null);
                TextView tv_machine_code = view.findViewById(R.id.tv_machine_code);
                TextView tv_machine_type = view.findViewById(R.id.tv_machine_type);
                TextView tv_machine_state = view.findViewById(R.id.tv_machine_state);
                TextView tv_machine_address = view.findViewById(R.id.tv_machine_address);
                ImageView iv_close = view.findViewById(R.id.iv_close);

                tv_machine_code.setText(getResources().getString(R.string.device_style) + machCode);
                tv_machine_type.setText(mType);
                tv_machine_state.setText(mState);
                tv_machine_address.setText(mAddress);

                //周边机器按钮
                Button btNearMach = view.findViewById(R.id.bt_near_mach);

                LatLng ll = marker.getPosition();

                btNearMach.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                //隐藏弹窗

                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        map.hideInfoWindow();
                    }
                });

                // The popup is anchored at the marker position with a y offset of -47, and the
                // close icon hides it through map.hideInfoWindow.
                mInfoWindow = new InfoWindow(view, ll, -47);
                map.showInfoWindow(mInfoWindow);
                return true;
            }
        });


        // After drawing, the fields show the stored address and coordinates, so pressing the
        // location button unchanged submits the same position.
        etSearch.setText(machineInfo.getAddress());
        etLongitude.setText(""+machineInfo.getLon());
        etLatitude.setText(""+machineInfo.getLat());
    }


    /**
     * 将View 转换成Bitmap
     * @param addViewContent 显示的View
     */
    private Bitmap getViewBitmap(View addViewContent) {
        // A view inflated without a parent has no size yet, so it is measured with UNSPECIFIED
        // specs, taking its natural wrap size, and laid out at that size before the drawing cache
        // can hold its pixels.
        addViewContent.setDrawingCacheEnabled(true);
        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        addViewContent.buildDrawingCache();
        return  Bitmap.createBitmap(addViewContent.getDrawingCache());
    }

    @Override
    public void refreshMap() {
        // Reloads the machine's position through the presenter, whose answer goes back through
        // initMarkerView.
        presenter.getMachineLaLn(machineCode);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
