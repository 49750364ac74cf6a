// Stand-in for Umeng update's UpdateResponse: the stand-in check never finds an update, so it carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
