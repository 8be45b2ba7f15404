/*
 * Keeps the app lock settings as a GuardBean, stored as JSON under KEY_APP_GUARD and mirrored in
 * ldaAppGuard, plus a list of 4-digit passwords stored as a JSON array under KEY_APP_PASSWORD.
 * initState loads the guard, moves a single password kept under KEY_ENTER_PASSWORD into that list,
 * and starts shake detection when switchShake is set. updateAppGuard is the write path: it
 * persists the bean, publishes it and starts or stops the shake helper. loginPwd records the
 * matched password in currentPwd, and isMainPwd compares that value with the first entry of the
 * list.
 */
package com.example.lib_album.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.talvidex.user.utils.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.activity.AppPwdVerifyActivity
import com.example.lib_album.bean.AppPwdBean
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.consts.CacheConst
import com.example.lib_album.db.AppDatabase

class AppGuardManager {
    companion object {
        /**
         * Created lazily on first access and then shared by every caller.
         */
        val instance: AppGuardManager by lazy {
            AppGuardManager()
        }
    }

    val ldaAppGuard = MutableLiveData<GuardBean>()
    val shakeLockHelper by lazy { ShakeLockHelper() }

    /**
     * Falls back to a fresh default bean when the LiveData holds nothing, and that fallback is not
     * stored.
     */
    val guardBean: GuardBean
        get() = ldaAppGuard.value ?: GuardBean()

    fun initState() {
        var guard = GuardBean()
        // If parsing throws, guard keeps its defaults and updateOldPwd is skipped, because it sits
        // inside the same try.
        try {
            GsonUtils.fromJson(
                MmkvUtils.get(CacheConst.KEY_APP_GUARD, ""),
                GuardBean::class.java
            )?.let { guard = it }
            updateOldPwd()
        } catch (_: Throwable) {
        }
        // Setting LiveData.value must happen on the main thread, so initState must be called
        // there.
        ldaAppGuard.value = guard

        // initState only starts the helper and never stops it, while updateAppGuard handles both
        // directions.
        if (guard.switchShake) {
            shakeLockHelper.start()
        }
    }

    private fun updateOldPwd() {
        // 兼容老版本
        val appPassword = getAppPassword()
        // The migration runs only when the old single password is non-empty, and clearing that key
        // below makes later calls skip it.
        if (appPassword.isNotEmpty()) {
            addAppPassword(appPassword)
            Thread {
                val dirDescribeDao = AppDatabase.instance.dirDescribeDao()
                val queryAll = dirDescribeDao.queryAll()
                // Every directory record gets the password digits as its pid, so "1234" becomes
                // 1234, which getPwdByPid later maps back to the password.
                val pid = appPassword.toLong()
                queryAll.forEach {
                    it.pid = pid
                    dirDescribeDao.update(it)
                }
            }.start()
        }
        MmkvUtils.save(CacheConst.KEY_ENTER_PASSWORD, "")
    }

    /**
     * Persists the bean, makes it the current guard and toggles shake detection.
     */
    fun updateAppGuard(guardBean: GuardBean) {
        MmkvUtils.save(CacheConst.KEY_APP_GUARD, GsonUtils.toJson(guardBean))
        ldaAppGuard.value = guardBean
        if (guardBean.switchShake) {
            shakeLockHelper.start()
        } else {
            shakeLockHelper.stop()
        }
    }

    fun addAppPassword(pwd: String) {
        // Only non-blank 4-character input is accepted. Entries are appended without a duplicate
        // check, so index 0 stays the earliest password added.
        if (pwd.isNotBlank() && pwd.length == 4) {
            val passwordStr = MmkvUtils.get(CacheConst.KEY_APP_PASSWORD, "")
            val pwdList = ArrayList<AppPwdBean>()
            if (!passwordStr.isNullOrEmpty()) {
                pwdList.addAll(JSON.parseArray(passwordStr, AppPwdBean::class.java))
            }
            pwdList.add(AppPwdBean(pwd, System.currentTimeMillis()))
            MmkvUtils.save(CacheConst.KEY_APP_PASSWORD, JSON.toJSONString(pwdList))
        } else {
            ToastUtils.showShort("请输入有效4位数密码")
        }
    }

    fun updateAppPassword(pwdList: List<AppPwdBean>) {
        // An empty list also switches the password lock off before "[]" is saved.
        if (pwdList.isEmpty()) {
            guardBean.switchPassword = false
            updateAppGuard(guardBean)
        }
        MmkvUtils.save(CacheConst.KEY_APP_PASSWORD, JSON.toJSONString(pwdList))
    }

    fun getAppPasswordInfo(): List<AppPwdBean> {
        val passwordStr = MmkvUtils.get(CacheConst.KEY_APP_PASSWORD, "")
        val pwdList = ArrayList<AppPwdBean>()
        // A missing or empty stored value, as left by resetPassword, gives an empty list.
        if (!passwordStr.isNullOrEmpty()) {
            pwdList.addAll(JSON.parseArray(passwordStr, AppPwdBean::class.java))
        }
        return pwdList
    }

    /**
     * "-1" means no password has matched since the last login attempt.
     */
    var currentPwd = "-1"

    /**
     * 登录密码
     */
    fun loginPwd(pwd: String): Boolean {
        val appPasswordInfo = getAppPasswordInfo()
        val result = appPasswordInfo.any {
            it.pwd==pwd
        }
        // A failed attempt clears any earlier match.
        currentPwd = if (result) pwd else "-1"
        return result
    }

    fun isMainPwd(password: String? = null): Boolean {
        val appPasswordInfo = getAppPasswordInfo()

        // With the lock off or no passwords saved, every input counts as the main password.
        // Otherwise, with ["1111","2222"] saved, after loginPwd("2222") isMainPwd() returns false.
        if (guardBean.switchPassword && appPasswordInfo.isNotEmpty()) {
            val enterPwd = password ?: currentPwd
            return appPasswordInfo.isNotEmpty() && appPasswordInfo[0].pwd == enterPwd
        } else {
            // 没有设置密码
            return true
        }
    }

    @Deprecated("Use addAppPassword")
    private fun setAppPassword(pwd: String) {
        if (pwd.isNotBlank() && pwd.length == 4) {
            currentPwd = pwd
            MmkvUtils.save(CacheConst.KEY_ENTER_PASSWORD, pwd)
        } else {
            ToastUtils.showShort("请输入有效4位数密码")
        }
    }

    @Deprecated("Use getAppPasswordInfo")
    private fun getAppPassword(): String {
        return MmkvUtils.get(CacheConst.KEY_ENTER_PASSWORD, "")!!
    }

    /**
     * Compares numerically, so a pid of 123 matches a stored "0123" and returns "0123". The result
     * is "" when no password matches.
     */
    fun getPwdByPid(pid: Long): String {
        val appPasswordInfo = getAppPasswordInfo()
        val appPwdBean = appPasswordInfo.find {
            it.pwd.toLong() == pid
        }
        return appPwdBean?.pwd ?: ""
    }

    /**
     * 打开的时候检查
     */
    fun verifyCheck(context: Context) {
        // Reads storage directly instead of ldaAppGuard, so it works even before initState has
        // run.
        var guard = GuardBean()
        try {
            GsonUtils.fromJson(
                MmkvUtils.get(CacheConst.KEY_APP_GUARD, ""),
                GuardBean::class.java
            )?.let { guard = it }
        } catch (_: Throwable) {
        }
        val appPasswordInfo = getAppPasswordInfo()
        // The verify screen opens only when the lock is on and at least one password exists.
        if (guard.switchPassword && appPasswordInfo.isNotEmpty()) {
            AppPwdVerifyActivity.start(context)
        }
    }

    fun resetPassword() {
        try {
            // Both password keys are cleared first. If rereading or updating the guard then fails,
            // the exception is only printed and the keys stay cleared.
            MmkvUtils.save(CacheConst.KEY_ENTER_PASSWORD, "")
            MmkvUtils.save(CacheConst.KEY_APP_PASSWORD, "")
            val guard = GsonUtils.fromJson(
                MmkvUtils.get(CacheConst.KEY_APP_GUARD, ""), GuardBean::class.java
            )
            guard.switchPassword = false
            updateAppGuard(guard)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun release() {
        shakeLockHelper.stop()
    }

    /**
     * Returns -1 when no disguise index has been saved.
     */
    val disguiseIndex: Int
        get() = MmkvUtils.get(CacheConst.KEY_APP_DISGUISE_INDEX, -1)

    fun saveDisguiseIndex(index: Int) {
        MmkvUtils.save(CacheConst.KEY_APP_DISGUISE_INDEX, index)
    }
}
