// Stand-in for the outside popup library, written from this app's calls (only a field type).
package com.lxj.xpopup.core;

public class BasePopupView {
}
