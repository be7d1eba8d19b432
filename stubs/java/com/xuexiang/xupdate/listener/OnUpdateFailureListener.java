// Stand-in for XUpdate's failure listener (com.xuexiang.xupdate.listener); called on the main thread.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
