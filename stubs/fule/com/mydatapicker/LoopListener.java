// Stand-in for MyDataPicker's wheel listener (fule.com.mydatapicker).
package fule.com.mydatapicker;

public interface LoopListener {

    void onItemSelect(int item);
}
