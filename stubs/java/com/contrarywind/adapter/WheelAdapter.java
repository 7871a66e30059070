// A stand-in for com.contrarywind.adapter.WheelAdapter (wheel picker library, served by no
// registry here).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
  int getItemsCount();

  T getItem(int index);
}
