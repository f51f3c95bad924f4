package com.yandex.iot.cherry.js.dto.connect;

/** The status of a device connection that the page is told: pending, succeeded or failed. */
public enum ConnectStatusEnum {
    PENDING,
    SUCCESS,
    ERROR
}
