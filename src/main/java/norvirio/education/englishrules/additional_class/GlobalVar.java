/*
 * Holds two static lists shared across the app; they stay null until some code assigns them, and
 * every reader sees the same instance.
 */
package norvirio.education.englishrules.additional_class;

import java.util.List;

import norvirio.education.englishrules.model.CommonDataModel;
import norvirio.education.englishrules.model.SpokenDataModel;

public class GlobalVar {

    public static List<SpokenDataModel> gSpokenDataModelList;
    public static  List<CommonDataModel> gRightFormOfVerbList;
}
