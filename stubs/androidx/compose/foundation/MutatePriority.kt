/*
 * Stand-in for Compose foundation's MutatePriority: which scroll may interrupt which.
 */
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
