/*
 * Keeps four room on/off settings as booleans in DataUtil under private keys, each with a read
 * method and a write method; a value written by a change method is what the matching read returns
 * afterwards.
 */
package com.dranorio.teaching.util

import com.dranorio.core.util.DataUtil

object RoomUtil {

    /*美颜*/
    private const val DATA_ROOM_BEAUTY = "data_room_beauty"

    /*麦克风*/
    private const val DATA_ROOM_MIC = "data_room_mic"

    /*摄像头*/
    private const val DATA_ROOM_CAMERA = "data_room_camera"

    /*前置摄像头*/
    private const val DATA_ROOM_CAMERA_FRONT = "data_room_camera_front"

    /**
     * Every read passes its own default, used when the key holds no stored value.
     */
    private fun getBool(key: String, def: Boolean = false): Boolean =
        DataUtil.getBool(key, def)

    private fun putBool(key: String, value: Boolean?) =
        DataUtil.putBool(key, value)

    fun isBeautyEnable(): Boolean =
        getBool(DATA_ROOM_BEAUTY, false)

    fun changeBeauty(enable: Boolean) =
        putBool(DATA_ROOM_BEAUTY, enable)

    fun isMicEnable(): Boolean =
        getBool(DATA_ROOM_MIC, false)

    fun changeMic(enable: Boolean) =
        putBool(DATA_ROOM_MIC, enable)

    fun isCameraEnable(): Boolean =
        getBool(DATA_ROOM_CAMERA, false)

    fun changeCamera(enable: Boolean) =
        putBool(DATA_ROOM_CAMERA, enable)

    /**
     * Unlike the other three settings, the front camera reads as true until set.
     */
    fun isCameraFrontEnable(): Boolean =
        getBool(DATA_ROOM_CAMERA_FRONT, true)

    fun changeCameraFront(enable: Boolean) =
        putBool(DATA_ROOM_CAMERA_FRONT, enable)
}
