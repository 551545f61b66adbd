/*
 * Stand-in for the dangbei HTTP library, which no registry serves: written from the app's calls.
 */
package com.dangbei.www.httpapi.bean;

/** The outcome of one request: a data type, the parsed bean and a message. */
public class DataHull<T extends BaseBean> {

    public interface DataType {
        int DATA_PARSE_EXCEPTION = 0x101;
        int CONNECTION_FAIL = 0x102;
        /** the reply arrived whole and parsed */
        int DATA_IS_INTEGRITY = 0x103;
        int REQUESTMETHOD_IS_ERR = 0x105;
    }

    private int dataType;
    private T dataEntity;
    private int updataId;
    private String message;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public T getDataEntity() {
        return dataEntity;
    }

    public void setDataEntity(T dataEntity) {
        this.dataEntity = dataEntity;
    }

    public int getUpdataId() {
        return updataId;
    }

    public void setUpdataId(int updataId) {
        this.updataId = updataId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
