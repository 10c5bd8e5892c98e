// Stand-in for the Facebook SDK's AppEventsLoggerImpl under its shrunk name (c2.m_2); only its class is used.
package c2;

public class m_2 {
}
