package com.talvidex.user.data

/**
 * The user's settings. userModule 1 shows the disguise row in guard settings.
 */
class UserConfig(var userModule: Int = 1)
