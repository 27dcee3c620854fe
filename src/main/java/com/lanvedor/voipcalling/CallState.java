/*
 * Call state enum that declares no constants.
 */
package com.lanvedor.voipcalling;

public enum CallState {
}
