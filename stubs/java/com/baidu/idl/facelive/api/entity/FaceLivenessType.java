// Stands in for the Baidu face SDK's FaceLivenessType (com.baidu.idl.facelive.api.entity).
package com.baidu.idl.facelive.api.entity;

public enum FaceLivenessType {
    COLORLIVENESS, ACTIONLIVENESS, SILENTLIVENESS
}
