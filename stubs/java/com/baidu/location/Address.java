// Stands in for the Baidu Location SDK's Address (com.baidu.location): the street address text.
package com.baidu.location;

public class Address {
    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
