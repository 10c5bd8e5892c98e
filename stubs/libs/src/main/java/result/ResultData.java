// Stand-in for androidx.activity's ActivityResult, under the name the code uses (result.ResultData).
package result;

public class ResultData {
    public int resultCode;

    public android.content.Intent data;
}
