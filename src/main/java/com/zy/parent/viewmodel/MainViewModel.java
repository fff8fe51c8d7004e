/*
 * Holds a weather string for observers. setWeatherLiveData uses setValue, so it has to be called
 * on the main thread, and observers see the value at once.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zy.parent.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {
    private MutableLiveData<String> weatherLiveData = new MutableLiveData<>();

    public MainViewModel() {
    }

    public MutableLiveData<String> getWeatherLiveData() {
        return weatherLiveData;
    }

    public void setWeatherLiveData(String weather) {
        weatherLiveData.setValue(weather);
    }
}
