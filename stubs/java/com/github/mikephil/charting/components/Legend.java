// Stand-in for MPAndroidChart's Legend: the key of data-set labels (the app only switches it off).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
