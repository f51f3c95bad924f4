package unnamed;

/**
 * The base of the serializable SoftwareVersion model. Its serializer writes no element and
 * SoftwareVersion overrides nothing, so the base holds no serialized field and no abstract member.
 */
public abstract class BaseModel {
}
