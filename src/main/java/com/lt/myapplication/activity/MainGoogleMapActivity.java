/*
 * Shows machines, and for some user roles also staff users, as custom markers on a Google map,
 * while live device location moves the camera. onCreate binds the views, decodes the marker icons,
 * asks for the map asynchronously, starts location updates and asks the presenter for machines,
 * plus users for roles "22" or "2". The presenter answers through initMarkerView1, which sorts
 * machines into four lists by getOrder() and draws them with setMarker, and through refreshMap,
 * which draws users with setUserMarker. Every marker carries a Bundle tag whose "type" is 1 for
 * machines and 2 for users; the shared info window adapter and the info window click handler read
 * it to choose what to show or open. mMap stays null until onMapReady, and the marker methods draw
 * nothing before then.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lt.Utils.BitmapUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.GPSConverterUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainBaiDuMapActivityContract;
import com.lt.myapplication.MVP.presenter.activity.MainBaiDuMapActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.OnMapAndViewReadyListener;
import com.lt.myapplication.json_bean.BaiduMapAddress;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * Implements both the com.google.android.gms map listeners registered in onMapReady and an info
 * window listener from com.google.android.libraries.maps, whose method here is empty.
 */
public class MainGoogleMapActivity extends
        BaseActivity implements
        MainBaiDuMapActivityContract.View,
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnMyLocationClickListener,
        com.google.android.libraries.maps.GoogleMap.OnInfoWindowClickListener,
        OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener

{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_yw)
    TextView tv_yw;
    @BindView(R.id.tv_lx)
    TextView tv_lx;
    @BindView(R.id.tv_gz)
    TextView tv_gz;
    @BindView(R.id.tv_zc)
    TextView tv_zc;
    /**
     * 谷歌地图
     */
    private GoogleMap mMap;
    //咖啡机图标
    Bitmap coffee_scNoBit;
    //咖啡机图标
    Bitmap coffee_scOfBit;
    //冰机图标
    Bitmap code_scNoBit;
    //冰机图标
    Bitmap code_scOfBit;
    //咖啡机图标
    Bitmap coffee_scWrBit;
    //咖啡机图标
    Bitmap coffee_scYuBit;
    //冰机图标
    Bitmap code_scWrBit;
    //冰机图标
    Bitmap code_scYuBit;
    List<Bitmap> bitmaps = new ArrayList<>();

    private String machineCode;
    /**
     * Created in onCreate before any call on it; it loads machines, users and photos, and
     * onDestroy cancels it.
     */
    private MainBaiDuMapActivityContract.Presenter presenter;

    //google地图
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    /**
     * Replaced each time initMapView runs; onDestroy removes updates for whichever callback is
     * current.
     */
    private LocationCallback locationCallback;
    /**
     * 按状态分组的机器集合
     */
    List<MachineParamMaintainBean.InfoBean.ListBean> infos1 = new ArrayList<>();
    /**
     * Filled by initMarkerView1: infos1 holds order 3, infos2 order 0, infos3 order 2 and infos4
     * order 1; each tab view redraws exactly one of these lists.
     */
    List<MachineParamMaintainBean.InfoBean.ListBean> infos2 = new ArrayList<>();
    List<MachineParamMaintainBean.InfoBean.ListBean> infos3 = new ArrayList<>();
    List<MachineParamMaintainBean.InfoBean.ListBean> infos4 = new ArrayList<>();
    /**
     * Holds the last user list passed to refreshMap; the markers themselves are drawn from the
     * method parameter.
     */
    List<BaiduMapAddress.InfoBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Dialog
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_demo);
        // Must run before setSupportActionBar, because toolbar is a bound field and is null until
        // this call.
        ButterKnife.bind(this);
        // 设置toolBar
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true); //左侧添加一个默认的返回图标
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        machineCode = getIntent().getStringExtra("machineCode");
        presenter = new MainBaiDuMapActivityPresenter(this);
        // Icons are decoded before any marker can be drawn, because setMarker puts these bitmaps
        // into the marker views.
        initBitmap();
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady; until then mMap is null and both marker
        // methods return without drawing.
        mapFragment.getMapAsync(this);
        // Creates the location client and callback even without permission; only the update
        // request itself is skipped then.
        initMapView();  //初始化定位
        //确保了地图的加载完成后再选座标点以后，就不会出现Null值
        new OnMapAndViewReadyListener(mapFragment, this);

        // Requests the machine list with the arguments "1", "10000" and an empty string; the list
        // comes back through initMarkerView1.
        presenter.getMachineList(
                "1",
                "10000",
                "");

        // 角色为"22"或"2"时获取用户位置信息
        if ("22".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole()) ||
                "2".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            // The user list comes back through refreshMap, which draws each user as a type 2
            // marker.
            presenter.getMainUserList();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 2 is handled, and only when the first permission in the result was
        // granted; a denial leaves the map without the location layer, adapter and click handler.
        switch (requestCode) {
            case 2: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Running initMapView again now starts the location updates that were skipped
                    // before the grant, and it replaces the client and callback.
                    initMapView();
                    // onMapReady runs again on the map it already received, because its first run
                    // stopped at the permission check.
                    if (mMap != null)
                        onMapReady(mMap);
                    // Reloads machines so they are drawn again on the now fully set up map; users
                    // are reloaded here only for role "22".
                    presenter.getMachineList(
                            "1",
                            "10000",
                            "");
                    // 角色为"22"时获取用户位置信息
                    if ("22".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                        presenter.getMainUserList();
                    }
                }
                break;
            }
        }
    }

    /**
     * Closes this screen and opens MainBaiDuMapActivity in its place.
     */
    public void onViewClicked() {
        finish();
        startActivity(MainBaiDuMapActivity.class);
    }


    @OnClick({R.id.tv_gz, R.id.tv_lx, R.id.tv_yw, R.id.tv_zc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gz:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                if (mMap != null)
                    mMap.clear();
                for (MachineParamMaintainBean.InfoBean.ListBean machineInfo : infos3) {
                    setMarker(machineInfo);
                }

                break;
            case R.id.tv_lx:
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                if (mMap != null)
                    mMap.clear();
                for (MachineParamMaintainBean.InfoBean.ListBean machineInfo : infos2) {
                    setMarker(machineInfo);
                }

                break;
            case R.id.tv_yw:
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                if (mMap != null)
                    mMap.clear();
                for (MachineParamMaintainBean.InfoBean.ListBean machineInfo : infos1) {
                    setMarker(machineInfo);
                }

                break;
            case R.id.tv_zc:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                if (mMap != null)
                    mMap.clear();
                for (MachineParamMaintainBean.InfoBean.ListBean machineInfo : infos4) {
                    setMarker(machineInfo);
                }
                break;
        }
    }

    /**
     * Manipulates the map when it's available.
     * Requires a location permission; sets up the info window adapter, my-location layer
     * and the info window click handler.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before the permission check, so markers can be drawn even when the rest of the
        // setup is skipped.
        mMap = googleMap;
        // Returns when neither fine nor coarse location is granted, because setMyLocationEnabled
        // needs one of them; the adapter and click listener below are skipped as well.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // One adapter with one reused view serves the info window of every marker.
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());
        mMap.setMyLocationEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Both marker methods tag every marker they add with a Bundle, so this cast holds
                // for all markers drawn here.
                Bundle bundle = (Bundle) marker.getTag();
                int pos = bundle.getInt("type");
                String machineCode = bundle.getString("machineCode");
                // 机器标记没有userId
                String userId = bundle.get("userId") + "";
                // MapMachineActivity gets "pos" plus either "machineCode" for type 1 or "userId"
                // as text for type 2; for example, userId 42 is sent as "42".
                Intent intent = new Intent(MainGoogleMapActivity.this, MapMachineActivity.class);
                intent.putExtra("pos", pos);
                if (pos == 1) {
                    intent.putExtra("machineCode", machineCode);
                } else {
                    intent.putExtra("userId", userId);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Belongs to the com.google.android.libraries.maps interface and does nothing; clicks on the
     * gms map go to the listener set in onMapReady.
     */
    @Override
    public void onInfoWindowClick(com.google.android.libraries.maps.model.Marker marker) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // 返回键退出逻辑
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, so all menu items count as handled, but only the home arrow
        // acts.
        return true;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false keeps the map's default move to the device location.
        return false;
    }

    @Override
    public void onMyLocationClick(Location location) {
    }


    /**
     * Fills one inflated item_map_pop view for whichever marker's window opens. Because that view
     * is shared, the label texts set for a user marker would stay for later machine markers, so
     * the constructor saves the layout's original labels and render puts them back for type 1.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View mWindow;
        private final CharSequence mMap1Text;
        private final CharSequence mMap2Text;
        private final CharSequence mMap4Text;
        private final CharSequence mNearMachText;

        CustomInfoWindowAdapter() {
            // Inflated once; getInfoContents returns this same view object for every marker.
            mWindow = getLayoutInflater().inflate(R.layout.item_map_pop, null);
            // Read before render ever runs, so these are the layout's own label texts.
            mMap1Text = ((TextView) mWindow.findViewById(R.id.tv_map1)).getText();
            mMap2Text = ((TextView) mWindow.findViewById(R.id.tv_map2)).getText();
            mMap4Text = ((TextView) mWindow.findViewById(R.id.tv_map4)).getText();
            mNearMachText = ((Button) mWindow.findViewById(R.id.bt_near_mach)).getText();
        }

        @Override
        public View getInfoContents(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null makes the map keep its default window frame and call getInfoContents
            // for the inner content.
            return null;
        }

        private void render(Marker marker, View view) {

            Bundle bundle = (Bundle) marker.getTag();
            String machineCodeStr = "";
            String machineStyleStr = "";
            String machineStateStr = "";
            String machineAddressStr = "";

            // A marker without a tag leaves the view exactly as the previous marker filled it.
            if (bundle == null) {
                return;
            }
            // Unboxing cast; every tag built in this class stores "type" with putInt.
            int pos = (int) bundle.get("type");

            TextView tv_machine_code = (TextView) view.findViewById(R.id.tv_machine_code);
            TextView tv_machine_type = (TextView) view.findViewById(R.id.tv_machine_type);
            TextView tv_machine_state = (TextView) view.findViewById(R.id.tv_machine_state);
            TextView tv_machine_address = (TextView) view.findViewById(R.id.tv_machine_address);
            TextView tv_map1 = (TextView) view.findViewById(R.id.tv_map1);
            TextView tv_map2 = (TextView) view.findViewById(R.id.tv_map2);
            TextView tv_map3 = (TextView) view.findViewById(R.id.tv_map3);
            TextView tv_map4 = (TextView) view.findViewById(R.id.tv_map4);
            ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
            Button bt_near_mach = (Button) view.findViewById(R.id.bt_near_mach);
            // Type 1 puts the machine fields into the four value views and restores the saved
            // labels; any other type puts the user's name, phone, online state and role into the
            // same views and sets the user label strings.
            if (pos == 1) {
                machineCodeStr = (String) bundle.get("machineCode");
                machineStyleStr = (String) bundle.get("machineType");
                machineStateStr = (String) bundle.get("machineState");
                machineAddressStr = (String) bundle.get("machineAddress");
                tv_machine_code.setText(machineCodeStr);
                tv_machine_type.setText(machineStyleStr);
                tv_machine_state.setText(machineStateStr);
                tv_machine_address.setText(machineAddressStr);
                tv_map1.setText(mMap1Text);
                tv_map2.setText(mMap2Text);
                tv_map4.setText(mMap4Text);
                bt_near_mach.setText(mNearMachText);
            } else {
                //2
                String showName = (String) bundle.get("userName");
                String showCode = (String) bundle.get("phoneNum");
                String showType = (String) bundle.get("userState");
                String showStatus = (String) bundle.get("userRole");
                int userId = (int) bundle.get("userId");
                tv_map1.setText(getString(R.string.PT_Name));
                tv_map2.setText(getString(R.string.PT_Phone));
                tv_map4.setText(getString(R.string.system_acc_js));
                bt_near_mach.setText(getString(R.string.total_fjPerson));
                tv_machine_code.setText(showName);
                tv_machine_type.setText(showCode);
                tv_machine_state.setText(showType);
                tv_machine_address.setText(showStatus);
            }

            // Overwrites the code view with the R.string.device_style text followed by the machine
            // code; the other three views get the same values again.
            if (pos == 1) {
                tv_machine_code.setText(getResources().getString(R.string.device_style) + machineCodeStr);
                tv_machine_type.setText(machineStyleStr);
                tv_machine_state.setText(machineStateStr);
                tv_machine_address.setText(machineAddressStr);
            }
            // The close icon is always hidden, because the map draws the info window as a static
            // image that its child views cannot react to.
            iv_close.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location delivery before the icons are recycled and the presenter is cancelled;
        // initMapView sets both the client and the callback during onCreate, so neither is null
        // here.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        AllRecycle();
        coffee_scNoBit.recycle();
        presenter.Cancel();
    }

    /**
     * Releases the pixel memory of the icon bitmaps once the screen is destroyed.
     */
    private void AllRecycle() {
        coffee_scOfBit.recycle();
        coffee_scOfBit.recycle();
        coffee_scWrBit.recycle();
        coffee_scYuBit.recycle();
        code_scNoBit.recycle();
        code_scOfBit.recycle();
        code_scWrBit.recycle();
        code_scYuBit.recycle();
    }

    @Override
    public Resources getResources() {
        // Every resource lookup through this activity first has AutoSizeCompat adapt the density
        // to a design width of 640 with useVerticalView false. This includes icon decoding in
        // initBitmap and string lookups in render.
        float targetDesityWidth = 640.0f;
        boolean useVerticalView = false;
        AutoSizeCompat.autoConvertDensity(super.getResources(), targetDesityWidth, useVerticalView);
        return super.getResources();
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused for every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initBitmap() {
        BitmapUtils bitmapUtils = new BitmapUtils();
        coffee_scNoBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.coffee_zx);
        coffee_scNoBit = bitmapUtils.scaleBitmap(coffee_scNoBit, 1f);
        coffee_scOfBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.coffee_lx);
        coffee_scOfBit = bitmapUtils.scaleBitmap(coffee_scOfBit, 1f);
        coffee_scWrBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.coffee_gz);
        coffee_scWrBit = bitmapUtils.scaleBitmap(coffee_scWrBit, 1f);
        coffee_scYuBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.coffee_yw);
        coffee_scYuBit = bitmapUtils.scaleBitmap(coffee_scYuBit, 1f);
        code_scNoBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.cold_zx);
        code_scNoBit = bitmapUtils.scaleBitmap(code_scNoBit, 1f);
        code_scOfBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.cold_lx);
        code_scOfBit = bitmapUtils.scaleBitmap(code_scOfBit, 1f);
        code_scWrBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.cold_gz);
        code_scWrBit = bitmapUtils.scaleBitmap(code_scWrBit, 1f);
        code_scYuBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.cold_yw);
        code_scYuBit = bitmapUtils.scaleBitmap(code_scYuBit, 1f);
    }

    @Override
    public void initMapView() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        // Asks for high-accuracy fixes about every 10000 ms, and no more often than every 5000 ms.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                LatLng sydney = new
                        LatLng(locationResult.getLastLocation().getLatitude(), locationResult.getLastLocation().getLongitude());
                if (mMap != null)
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
                Log.e("DDDDDDDDDD", "onLocationResult: ---" +
                        locationResult.getLastLocation().getLatitude() + "....." +
                        locationResult.getLastLocation().getLongitude()
                );
            }
        };
        // Without either location permission no updates are requested; the grant path in
        // onRequestPermissionsResult calls this method again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // Results are delivered on the main looper, so the callback can touch mMap directly.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.getMainLooper());
    }

    @Override
    public void initMarkerView1(List<MachineParamMaintainBean.InfoBean.ListBean> infos) {
        infos1.clear();
        infos2.clear();
        infos3.clear();
        infos4.clear();
        if (mMap != null)
            mMap.clear();
        for (MachineParamMaintainBean.InfoBean.ListBean machineInfo : infos) {
            switch (machineInfo.getOrder()) {
                case 3:
                    infos1.add(machineInfo);
                    break;
                case 2:
                    infos3.add(machineInfo);
                    break;
                case 1:
                    infos4.add(machineInfo);
                    break;
                case 0:
                    infos2.add(machineInfo);
                    break;
            }
            setMarker(machineInfo);
        }
    }

    /**
     * Draws one machine as a custom marker. It converts getLat()/getLongX() with
     * GPSConverterUtils.bd09_To_Gps84, picks an icon and state text from getOrder() and
     * getMachine_type(), renders layout_custom_marker into a bitmap, and tags the marker with a
     * type 1 Bundle for the info window.
     */
    private void setMarker(MachineParamMaintainBean.InfoBean.ListBean machineInfo) {
        String wg_point_x1;
        String wg_point_y1;
        // Before the map is ready nothing is drawn, but initMarkerView1 still fills the group
        // lists, so a later tab click can draw them.
        if (mMap == null)
            return;
            // 百度坐标转换为GPS坐标
            wg_point_x1 = GPSConverterUtils.bd09_To_Gps84(machineInfo.getLat(), machineInfo.getLongX()).getLat()+"";
            // The converter runs twice on the same input, once per coordinate, and each result
            // passes through a string before being parsed back into a double.
            wg_point_y1 = GPSConverterUtils.bd09_To_Gps84(machineInfo.getLat(), machineInfo.getLongX()).getLon()+"";
            Bitmap bitmap=null;
            LatLng sydney =
                    new LatLng(Double.parseDouble(wg_point_x1), Double.parseDouble(wg_point_y1));

            String machineState = "";
            // Type "01" selects a coffee_ icon and any other type a code_ icon; an order outside
            // 0-3 leaves bitmap null and machineState empty.
            switch (machineInfo.getOrder()) {
                // 设备在线
                case 1:
                    if (machineInfo.getMachine_type().equals("01"))
                        bitmap = coffee_scNoBit;
                    else
                        bitmap = code_scNoBit;
                    machineState = StringUtils.getString(R.string.device_normal);
                    break;
                // 设备离线
                case 0:
                    if (machineInfo.getMachine_type().equals("01"))
                        bitmap = coffee_scOfBit;
                    else
                        bitmap = code_scOfBit;
                    machineState = StringUtils.getString(R.string.device_offline);
                    break;
                // 设备故障
                case 2:
                    if (machineInfo.getMachine_type().equals("01"))
                        bitmap = coffee_scWrBit;
                    else
                        bitmap = code_scWrBit;
                    machineState = StringUtils.getString(R.string.device_wrong);
                    break;
                // 运维
                case 3:
                    if (machineInfo.getMachine_type().equals("01"))
                        bitmap = coffee_scYuBit;
                    else
                        bitmap = code_scYuBit;
                    machineState = StringUtils.getString(R.string.PT_yunWei);
                    break;
            }
            Bundle tag = new Bundle();
            tag.putString("machineCode", machineInfo.getMachine_code());
            tag.putString("machineType", StringUtils.getString(
                    machineInfo.getMachine_type().equals("01") ? R.string.device_style1 : R.string.device_style2));
            tag.putString("machineState", machineState);
            // type 1 tells render and the info window click handler that this marker is a machine.
            tag.putInt("type", 1);
            tag.putString("machineAddress", machineInfo.getAddress());

            //自定义布局
            View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.layout_custom_marker, null);
            //构建marker图标
            TextView tv_code = (TextView) view.findViewById(R.id.tv_code);
            // The layout is inflated without a parent and never attached; getViewBitmap measures,
            // lays out and draws it off-screen.
            ImageView iv_code = (ImageView) view.findViewById(R.id.iv_code);
            tv_code.setText(machineInfo.getMachine_code());
            iv_code.setImageBitmap(bitmap);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));
            // infoWindowAnchor 0.5, 0.5 opens the info window from the centre of the icon instead
            // of its top edge.
            Marker marker = mMap.addMarker(new MarkerOptions().position(sydney).icon(bitmapDescriptor).infoWindowAnchor(0.5f, 0.5f));
            marker.setTag(tag);

            // Replaces the single map-wide click listener on every call, so it also covers user
            // markers; returning false keeps the default handling, which centres the camera on the
            // marker.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    marker.showInfoWindow();
                    return false;
                }
            });
    }

    /**
     * Renders a view that was never attached to a window. With UNSPECIFIED specs the view measures
     * to its content, is laid out at that size from the origin, and its drawing cache is copied
     * into a new Bitmap for the marker icon.
     */
    private Bitmap getViewBitmap(View addViewContent) {

        // The drawing cache is enabled before buildDrawingCache so that getDrawingCache returns
        // the rendered pixels.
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

    /**
     * 设置用户位置点
     */
    private void setUserMarker(BaiduMapAddress.InfoBean.ListBean machineInfo, Bitmap photo_url) {
        // Draws one user as a type 2 marker whose icon is an online or offline background, the
        // photo if one was loaded, and a role title.
        String wg_point_x;
        String wg_point_y;
        if (mMap == null)
            return;
        // Users without a latitude or longitude are skipped; non-empty values must parse as
        // numbers, or Double.valueOf throws.
        if (TextUtils.isEmpty(machineInfo.getLat()) || TextUtils.isEmpty(machineInfo.getLon())) {
            return;
        }
            // 百度坐标转换为GPS坐标
            wg_point_x = GPSConverterUtils.bd09_To_Gps84(Double.valueOf(machineInfo.getLat()), Double.valueOf(machineInfo.getLon())).getLat()+"";
            wg_point_y = GPSConverterUtils.bd09_To_Gps84(Double.valueOf(machineInfo.getLat()), Double.valueOf(machineInfo.getLon())).getLon()+"";
            LatLng sydney =
                    new LatLng(Double.parseDouble(wg_point_x), Double.parseDouble(wg_point_y));

        String machineState;
        int imageRes;
        // getOnline() equal to 1 gives the online picture and state; any other value counts as
        // offline.
        if (machineInfo.getOnline() == 1) {
            imageRes =  R.mipmap.pic_online;
            machineState = getString(R.string.device_normal);
        } else {
            imageRes =  R.mipmap.pic_offline;
            machineState = getString(R.string.device_offline);
        }
        String zhanghao = "";
        String showStatus = "";
        // Role ids 6, 5 and 22 set a short title and a role text; any other id keeps the layout's
        // default title and an empty role.
        switch (machineInfo.getRole_id()){
            case 6:
                zhanghao = "PO";
                showStatus = getString(R.string.admin_role13);
                break;
            case 5:
                zhanghao = "C&R";
                showStatus = getString(R.string.admin_role12);
                break;
            case 22:
                zhanghao = "FA";
                showStatus = getString(R.string.admin_role11);
                break;
        }
            Bundle tag = new Bundle();
            tag.putInt("type", 2);// 表示用户类型
            tag.putInt("userId", machineInfo.getUser_id());
            tag.putString("userName", Utils.isNotNull(machineInfo.getTrue_name()));
            tag.putString("phoneNum", Utils.isNotNull(machineInfo.getTelephone()));
            tag.putString("userState", machineState);
            tag.putString("userRole", showStatus);

            //自定义布局
            View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.layout_custom_user, null);
            //构建marker图标
            ImageView iv_user = (ImageView) view.findViewById(R.id.iv_user);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            ImageView rl_bj = (ImageView) view.findViewById(R.id.rl_bj);
            rl_bj.setImageResource(imageRes);
            // With no loaded photo, the layout's own image stays in place.
            if (photo_url!=null) {
                iv_user.setImageBitmap(photo_url);
            }
            if (!TextUtils.isEmpty(zhanghao)) {
                tv_title.setText(zhanghao);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getViewBitmap(view));

            //添加到地图
            Marker marker = mMap.addMarker(new MarkerOptions().position(sydney).icon(bitmapDescriptor).infoWindowAnchor(0.5f, 0.5f));
            marker.setTag(tag);
    }

    // 后台线程加载用户头像，再在主线程添加用户标记
    @Override
    public void refreshMap(List<BaiduMapAddress.InfoBean.ListBean> infos) {
        listBeans = infos;
        // GetImageInputStream returns each bitmap directly, so the loop runs off the main thread.
        // Each user is posted separately, so markers appear one at a time, and a later
        // initMarkerView1 or tab click removes them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (BaiduMapAddress.InfoBean.ListBean bean : infos) {
                    // A null result leaves setUserMarker showing the layout's default picture.
                    Bitmap bitmap = presenter.GetImageInputStream(bean.getPhoto_url());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                                    setUserMarker(bean, bitmap);
                        }
                    });
                }
            }
        }).start();
    }

}
