/*
 * Update-check result; remark falls back to a fixed default text when null or empty, and
 * isH5DownUrl equal to 1 marks the download address as an external link.
 */
package com.dranorio.core.bean

class Version {
    var version: String? = null//版本号
    var isForce = false//是否强制更新
    var remark: String? = null
        get() {
            if (field.isNullOrEmpty()) {
                return "发现APP有重大更新是否下载"
            }
            return field
        }
    var downURL: String? = null//下载地址
    var serverURL: String? = null
    var isH5DownUrl = 0
    var appCode: String? = null
    var clientType = 0
    fun isExternalLinks(): Boolean {
        return isH5DownUrl == 1
    }
}
