/*
 * Its toString always returns a fixed string that shows every field as null.
 */
package basepopup.support;

public final class StackDumpInfo {

    @Override
    public final String toString() {
        return "StackDumpInfo{className='null', methodName='null', lineNum='null', popupClassName='null', popupAddress='null'}";
    }
}
