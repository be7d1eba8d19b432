package com.lt.myapplication.socket;

/**
 * Values are socket event names and must match the names used by the other end. Only the constants
 * listed in EmitterEvent are listened for.
 */
public interface IConstants {

    /*默认获取版本号*/
    String GETVERSION = "getVersions";


    /* 后台 系统信息*/
    String DELFILE = "delFile";//后台 删除广告文件 -> String 广告id ;

    String DELMOVIE = "delMovie";//删除广告文件 String 广告id;

    String DOWNLOADFILE = "downloadFile";//传送下载广告地址 json格式jsonObject广告json广告地址，广告id,广告名称，广告类型 String 如播放

    String VIEWFILES = "viewFiles";//预浏览 传文件id

    String APPRESTART = "appRestart";//app重启，回应

    String ACCOUNT = "account";//手机号

    String SHIPMENT = "shipment";//出货

    String SOCKETSESSIONID = "socketsessionid";//socket mSocketSessionId

    String SETVOLUME = "setVoices"; //设置音量，音量大小 int 1~5

    String TEST = "testy";

    String UPDATEAPK = "updateApks";  //传文件地址    0 apk地址，1 版本号，2 更新日志

    String STARTMACHINEAD = "startMachineAd";//设备开启视频广告排期(String)

    String STOPMACHINEAD = "stopMachineAd";//关闭广告排期(传设备商品id)

    String UPDATE_MOTHER = "update11";//修改广告资源(String)

    /**
     * Distinct from SYPF. This name is "send2".
     */
    String SYPF1="send2";//更新商品信息（根据商家标准渲染机器UI）

    String STAERAD = "startAd";//播放广告(String)广告id

    String STOPAD = "stopAd";//关闭广告(String)sfilename

    String SYGOODS = "syGoods";//（带图）更新商品信息（根据商家标准渲染机器UI）

    String SYUI = "syUI";////更新商品信息（根据商家标准渲染机器UI）

    String SY_UI_PIC="syUIPIC";

    String CANCEL_SYUI="cancelSyUi";//更新UI不带图（自己渲染）

    String SYUISET="syUISet";//更新设备UI设置信息

    String SYPF="syPf";//更新商家信息

    String SYLANGUAGE="syLanguage";//更新商家语言包


    /*其他*/
    String SCREENCAPTURE="screenCapture";//截屏请求

    /**
     * Sent name is "send1More", not the constant's name.
     */
    String OPEDD = "send1More";//出货成功

    String MATERIEL = "send22";//断货

    String SCREENON = "screenRestarts";

    String SCREENOFF = "screenCloses";

    String SYPFFROZEN = "syPfFrozen";//更新商家信息

    String SYSCREENTIMER = "syScreenTimer";

    String SENDUPDATE = "send1update";//有新寄贵提示

    String SENDUPDATEFREEZER = "send1updateFreezer";//更新至冷柜

    String SENDMESSMONEY = "send1change";//   1009#0|送货费金额$


    String SWEEPCODEOCDOOR = "sweepCodeOCDoor";

    /*寄贵*/
    String SENDGUANDAO = "send1guandao";  //传输格式：字符串$|格式示例：1004#0$

    /**
     * Has the same value "send1guandao" as SENDGUANDAO, so the two cannot be told apart on the
     * wire.
     */
    String SENDS103 = "sends103";

    /*直接通知*/
    String SEND1GUANDAO = "send1guandao";

    /*本地*/
    String GETVOICE = "getVoices";

    /*服务器下发*/
    String SENDS201 = "sends201";

    String SENDS101 = "sends101";

    String SENDS203 = "sends203";

    String ANDROIDACCEPTEDMESSAGE = "androidAcceptedMessage";

    String ANDROIDTOKENFAIL = "androidTokenFail";

    String SEND21 = "send21";

    //下发货道状态
    String SEND1LHREMAIN = "send1LhRemain";

    String SEND1HDREMAIN = "send1HdRemain";
}
