// Stands in for the Baidu face SDK's init callback (com.baidu.idl.face.api.manager).
package com.baidu.idl.face.api.manager;

public interface FaceInitCallback {
    void onCallback(int resultCode, String resultMsg);
}
