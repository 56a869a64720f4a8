// Stands in for the Baidu face SDK's FaceServiceCallbck (com.baidu.idl.face.api.manager).
package com.baidu.idl.face.api.manager;

import java.util.Map;

public interface FaceServiceCallbck {
    void onCallback(int resultCode, Map<String, Object> result);

    void onCancel();
}
