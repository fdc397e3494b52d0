/*
 * Lets a caller branch on the outcome with an exhaustive when over the two subclasses;
 * CalendarRepeatRule.fromJson returns it instead of throwing.
 */
package com.draratix.android.sdk.utility

/**
 * Outcome of an operation: a [Success] holding its value or a [Failure] describing what went wrong.
 * [Failure] carries no value, so it is a Result of every type.
 */
sealed class Result<out T> {

    data class Success<out T>(val value: T) : Result<T>()

    /** [code] is a caller-defined error code and [throwable] the cause, when there is one. */
    data class Failure(
        val message: String?,
        val code: Int,
        val throwable: Throwable?
    ) : Result<Nothing>()
}
