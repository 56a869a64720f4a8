/*
 * Mutable holder for a public key string and a public value string.
 */
package com.baidu.liantian.face;

public class StringPair {
  public String key;
  public String value;

  public StringPair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
