package core;

public class RecipientStore {
}
