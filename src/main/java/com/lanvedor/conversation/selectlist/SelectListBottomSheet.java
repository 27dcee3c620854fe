/*
 * Select-list bottom sheet that declares nothing beyond its base class.
 */
package com.lanvedor.conversation.selectlist;

public class SelectListBottomSheet extends Hilt_SelectListBottomSheet {
}
