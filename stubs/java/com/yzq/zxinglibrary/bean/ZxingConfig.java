// Stand-in for the yzq ZXing scanner (com.yzq.zxinglibrary): scan settings passed as the
// "zxingConfig" extra of CaptureActivity.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean decodeBarCode = true;
    private boolean fullScreenScan = true;

    /**
     * These flags are only stored here; the library's scan screen acts on them.
     */
    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
