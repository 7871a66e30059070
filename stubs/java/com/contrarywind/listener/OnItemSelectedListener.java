// A stand-in for com.contrarywind.listener.OnItemSelectedListener (wheel picker library, served by
// no registry here): the member the app calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
  void onItemSelected(int index);
}
