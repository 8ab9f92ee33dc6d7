/*
 * Bundles a captcha challenge with a string-to-string query map kept beside it.
 */
package app.captcha

import captcha.CaptchaModels.Challenge

data class CaptchaChallengeData(
    val challenge: Challenge,
    val challengeQueryMap: Map<String, String>
)
