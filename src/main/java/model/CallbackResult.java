package model;

/** The result a ResultCallback receives; no caller fills it yet. */
public final class CallbackResult {
}
