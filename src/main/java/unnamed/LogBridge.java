/*
 * Forwards info and warning messages to the shared AppLog logger, prefixing each with its tag and
 * a colon.
 */
package unnamed;

final class LogBridge implements LogSink {
  @Override
  public void logInfo(String tag, String message) {
    AppLog.logger.info(tag + ": " + message);
  }

  @Override
  public void logWarning(String tag, String message) {
    AppLog.logger.warn(tag + ": " + message);
  }
}
