package t3;

/**
 * Posted after a routine was deleted (AppRepository.deleteCategory); the Routines list drops it.
 */
public class DeleteCategoryEvent {
}
